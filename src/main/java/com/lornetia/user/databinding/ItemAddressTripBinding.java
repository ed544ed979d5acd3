/*
 * Binds the views of the item_address_trip layout to typed fields. Both inflate overloads create
 * the tree and pass it to bind. bind looks up every required child by id, fails with a named error
 * if one is absent, and only then builds the instance through the private constructor. The root
 * view is also exposed as itemAddress.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemAddressTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDesc;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout itemAddress;

  private ItemAddressTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDesc, @NonNull ImageView addressIcon, @NonNull TextView addressTitle,
      @NonNull Guideline guideline, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout itemAddress) {
    this.rootView = rootView;
    this.addressDesc = addressDesc;
    this.addressIcon = addressIcon;
    this.addressTitle = addressTitle;
    this.guideline = guideline;
    this.imageView6 = imageView6;
    this.itemAddress = itemAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root, which bind() needs.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_address_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTripBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups must succeed before construction. On the first null, the labelled break
    // skips to the error with id still holding that view's id.
    missingId: {
      id = R.id.address_desc;
      TextView addressDesc = rootView.findViewById(id);
      if (addressDesc == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException. The cast object is also the stored root.
      ConstraintLayout itemAddress = (ConstraintLayout) rootView;

      return new ItemAddressTripBinding((ConstraintLayout) rootView, addressDesc, addressIcon,
          addressTitle, guideline, imageView6, itemAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
