/*
 * Binds the fragment_historial_details layout to typed fields. Both inflate overloads build the
 * view tree and end in bind, which looks up each of the 24 child views by id and passes them, with
 * the FrameLayout root, to the private constructor. A binding object therefore exists only when
 * every id was found with a compatible type. The fields are final and set once, so they keep
 * pointing at the same views even if the tree is later changed.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHistorialDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose narrowed return type gives callers the
   * FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAclarar;

  @NonNull
  public final Button buttonBill;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  /**
   * Like every field here, it is filled by a generic findViewById in bind, so the view under this
   * id must be this type or a subclass; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCar;

  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final FrameLayout maps;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textViewAddressHeader;

  @NonNull
  public final TextView textViewCalificacionValue;

  @NonNull
  public final TextView textViewCar;

  @NonNull
  public final TextView textViewCostValue;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDriverName;

  @NonNull
  public final TextView textViewFromDetails;

  @NonNull
  public final TextView textViewPlaca;

  @NonNull
  public final TextView textViewTodetails;

  /**
   * Private so that instances come only from bind, where each argument has already been checked as
   * non-null and found in the same tree.
   */
  private FragmentHistorialDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAclarar,
      @NonNull Button buttonBill, @NonNull CardView cardView, @NonNull CardView cardView3,
      @NonNull ImageView imageView15, @NonNull ImageView imageView18, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCar,
      @NonNull ImageView imageViewMessage, @NonNull FrameLayout maps,
      @NonNull CircleImageView profileImage, @NonNull TextView textView41, @NonNull TextView textView46,
      @NonNull TextView textViewAddressHeader, @NonNull TextView textViewCalificacionValue,
      @NonNull TextView textViewCar, @NonNull TextView textViewCostValue, @NonNull TextView textViewDate,
      @NonNull TextView textViewDriverName, @NonNull TextView textViewFromDetails,
      @NonNull TextView textViewPlaca, @NonNull TextView textViewTodetails) {
    this.rootView = rootView;
    this.buttonAclarar = buttonAclarar;
    this.buttonBill = buttonBill;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.imageView15 = imageView15;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageViewBack = imageViewBack;
    this.imageViewCar = imageViewCar;
    this.imageViewMessage = imageViewMessage;
    this.maps = maps;
    this.profileImage = profileImage;
    this.textView41 = textView41;
    this.textView46 = textView46;
    this.textViewAddressHeader = textViewAddressHeader;
    this.textViewCalificacionValue = textViewCalificacionValue;
    this.textViewCar = textViewCar;
    this.textViewCostValue = textViewCostValue;
    this.textViewDate = textViewDate;
    this.textViewDriverName = textViewDriverName;
    this.textViewFromDetails = textViewFromDetails;
    this.textViewPlaca = textViewPlaca;
    this.textViewTodetails = textViewTodetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHistorialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed even when attaching is off, so the inflater can still build
    // LayoutParams for the root that match that parent.
    View root = inflater.inflate(R.layout.fragment_historial_details, parent, false);
    // Adding the view by hand keeps root as the layout's own root, which bind needs. When the
    // inflater attaches the view itself, it returns the parent instead. A true attachToParent with
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorialDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Each
    // lookup sets id before calling findViewById, so after a break id still names the view that
    // was not found. The lookups run in a fixed order, so only the first absent one is reported:
    // if both buttonBill and textViewDate are absent, the message names buttonBill.
    missingId: {
      id = R.id.buttonAclarar;
      Button buttonAclarar = rootView.findViewById(id);
      if (buttonAclarar == null) {
        break missingId;
      }

      id = R.id.buttonBill;
      Button buttonBill = rootView.findViewById(id);
      if (buttonBill == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCar;
      ImageView imageViewCar = rootView.findViewById(id);
      if (imageViewCar == null) {
        break missingId;
      }

      id = R.id.imageViewMessage;
      ImageView imageViewMessage = rootView.findViewById(id);
      if (imageViewMessage == null) {
        break missingId;
      }

      id = R.id.maps;
      FrameLayout maps = rootView.findViewById(id);
      if (maps == null) {
        break missingId;
      }

      // The layout id is profile_image while the field is profileImage; renaming the id in the
      // layout means changing this reference too.
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textViewAddressHeader;
      TextView textViewAddressHeader = rootView.findViewById(id);
      if (textViewAddressHeader == null) {
        break missingId;
      }

      id = R.id.textViewCalificacionValue;
      TextView textViewCalificacionValue = rootView.findViewById(id);
      if (textViewCalificacionValue == null) {
        break missingId;
      }

      id = R.id.textViewCar;
      TextView textViewCar = rootView.findViewById(id);
      if (textViewCar == null) {
        break missingId;
      }

      id = R.id.textViewCostValue;
      TextView textViewCostValue = rootView.findViewById(id);
      if (textViewCostValue == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDriverName;
      TextView textViewDriverName = rootView.findViewById(id);
      if (textViewDriverName == null) {
        break missingId;
      }

      id = R.id.textViewFromDetails;
      TextView textViewFromDetails = rootView.findViewById(id);
      if (textViewFromDetails == null) {
        break missingId;
      }

      id = R.id.textViewPlaca;
      TextView textViewPlaca = rootView.findViewById(id);
      if (textViewPlaca == null) {
        break missingId;
      }

      id = R.id.textViewTodetails;
      TextView textViewTodetails = rootView.findViewById(id);
      if (textViewTodetails == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout. A tree with another root type
      // fails here with ClassCastException, even though every child was found.
      return new FragmentHistorialDetailsBinding((FrameLayout) rootView, buttonAclarar, buttonBill,
          cardView, cardView3, imageView15, imageView18, imageView19, imageView20, imageViewBack,
          imageViewCar, imageViewMessage, maps, profileImage, textView41, textView46,
          textViewAddressHeader, textViewCalificacionValue, textViewCar, textViewCostValue,
          textViewDate, textViewDriverName, textViewFromDetails, textViewPlaca, textViewTodetails);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message names
    // the absent view by its layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
