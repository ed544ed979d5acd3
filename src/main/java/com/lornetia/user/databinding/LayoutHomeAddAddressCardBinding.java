/*
 * Gives typed access to the views of the layout_home_add_address_card layout, whose LinearLayout
 * root holds the addLocation and pinLocation ConstraintLayouts, two divider views, two image
 * views, two nested LinearLayouts and the textViewNombre and textViewNombre1 text views. inflate
 * builds the tree from the layout resource and hands its root to bind, and bind can also be called
 * on an existing tree. bind checks the ten required IDs in a fixed order and stops at the first
 * missing one, so a returned binding never holds a null field.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class LayoutHomeAddAddressCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addLocation;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider55;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageViewIndicatorIcon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout44;

  @NonNull
  public final ConstraintLayout pinLocation;

  @NonNull
  public final TextView textViewNombre;

  @NonNull
  public final TextView textViewNombre1;

  private LayoutHomeAddAddressCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addLocation, @NonNull View divider5, @NonNull View divider55,
      @NonNull ImageView imageView10, @NonNull ImageView imageViewIndicatorIcon,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout44,
      @NonNull ConstraintLayout pinLocation, @NonNull TextView textViewNombre,
      @NonNull TextView textViewNombre1) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.divider5 = divider5;
    this.divider55 = divider55;
    this.imageView10 = imageView10;
    this.imageViewIndicatorIcon = imageViewIndicatorIcon;
    this.linearLayout4 = linearLayout4;
    this.linearLayout44 = linearLayout44;
    this.pinLocation = pinLocation;
    this.textViewNombre = textViewNombre;
    this.textViewNombre1 = textViewNombre1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAddAddressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAddAddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent, and parent,
    // if given, only supplies layout params. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_add_address_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAddAddressCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before the null check, so the code after the labeled block
    // knows which ID failed; for example, if linearLayout44 is absent, the break leaves id equal
    // to R.id.linearLayout44.
    int id;
    missingId: {
      id = R.id.addLocation;
      // A view found under an ID but of another type makes this cast throw ClassCastException
      // instead of reaching the missing-ID path.
      ConstraintLayout addLocation = (ConstraintLayout) rootView.findViewById(id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.divider5;
      // The dividers are kept as plain View with no cast, so any view type under these IDs is
      // accepted.
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider55;
      View divider55 = rootView.findViewById(id);
      if (divider55 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageViewIndicatorIcon;
      ImageView imageViewIndicatorIcon = (ImageView) rootView.findViewById(id);
      if (imageViewIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout44;
      LinearLayout linearLayout44 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout44 == null) {
        break missingId;
      }

      id = R.id.pinLocation;
      ConstraintLayout pinLocation = (ConstraintLayout) rootView.findViewById(id);
      if (pinLocation == null) {
        break missingId;
      }

      id = R.id.textViewNombre;
      TextView textViewNombre = (TextView) rootView.findViewById(id);
      if (textViewNombre == null) {
        break missingId;
      }

      id = R.id.textViewNombre1;
      TextView textViewNombre1 = (TextView) rootView.findViewById(id);
      if (textViewNombre1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was handed a view of
      // another type.
      return new LayoutHomeAddAddressCardBinding((LinearLayout) rootView, addLocation, divider5,
          divider55, imageView10, imageViewIndicatorIcon, linearLayout4, linearLayout44,
          pinLocation, textViewNombre, textViewNombre1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
