/*
 * Binds the item_address_home layout, whose ConstraintLayout root also serves as addressCard. Its
 * other fields are an icon, two text views, a LinearLayout and two plain View fields. bind casts
 * the root first, then looks up divider, imageViewGpsIcon, linearLayout3, textViewAddress,
 * textViewAddressName and view5 in that order. It throws a NullPointerException named after the
 * first missing ID. The inflate overloads create the hierarchy and pass it to bind.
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

public final class ItemAddressHomeBinding implements ViewBinding {
  /**
   * The same object as addressCard. Both are the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressCard;

  /**
   * Typed as View, so any view class under this ID is accepted without a cast. The same holds for
   * view5.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewGpsIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressName;

  @NonNull
  public final View view5;

  private ItemAddressHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressCard, @NonNull View divider,
      @NonNull ImageView imageViewGpsIcon, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAddressName,
      @NonNull View view5) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.divider = divider;
    this.imageViewGpsIcon = imageViewGpsIcon;
    this.linearLayout3 = linearLayout3;
    this.textViewAddress = textViewAddress;
    this.textViewAddressName = textViewAddressName;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. The inflater is never asked to attach.
    View root = inflater.inflate(R.layout.item_address_home, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressHomeBinding bind(@NonNull View rootView) {
    // Not assigned before the root cast, but every break follows an assignment, so id is set
    // whenever the throw is reached. A root that is not a ConstraintLayout fails with
    // ClassCastException before any lookup.
    int id;
    missingId: {
      // The root layout itself is the address card.
      ConstraintLayout addressCard = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewGpsIcon;
      ImageView imageViewGpsIcon = (ImageView) rootView.findViewById(id);
      if (imageViewGpsIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = (TextView) rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressName;
      TextView textViewAddressName = (TextView) rootView.findViewById(id);
      if (textViewAddressName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as addressCard, so the two fields refer to one
      // view.
      return new ItemAddressHomeBinding((ConstraintLayout) rootView, addressCard, divider,
          imageViewGpsIcon, linearLayout3, textViewAddress, textViewAddressName, view5);
    }
    // The numeric ID is turned into its package:type/entry name so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
