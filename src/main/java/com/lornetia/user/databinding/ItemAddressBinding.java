/*
 * Binds one item_address item, whose ConstraintLayout root also serves as the addressCard field.
 * bind looks up the delete icon, the guideline, the GPS icon and two text views by ID. It stops at
 * the first absent one and throws a NullPointerException with that view's resource name. Otherwise
 * it returns a binding holding the root and those views. Calling inflate with a parent and
 * attachToParent false gives the item layout params from that container without attaching it.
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

public final class ItemAddressBinding implements ViewBinding {
  /**
   * The same object as addressCard. Both come from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final ConstraintLayout addressCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewGpsIcon;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressName;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionDelete,
      @NonNull ConstraintLayout addressCard, @NonNull Guideline guideline,
      @NonNull ImageView imageViewGpsIcon, @NonNull TextView textViewAddress,
      @NonNull TextView textViewAddressName) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.addressCard = addressCard;
    this.guideline = guideline;
    this.imageViewGpsIcon = imageViewGpsIcon;
    this.textViewAddress = textViewAddress;
    this.textViewAddressName = textViewAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_delete;
      ImageView actionDelete = (ImageView) rootView.findViewById(id);
      if (actionDelete == null) {
        break missingId;
      }

      // The root layout itself is the address card.
      ConstraintLayout addressCard = (ConstraintLayout) rootView;

      // addressCard needs no lookup, so no check follows it. The next miss that can be reported is
      // guideline or a later ID.
      id = R.id.guideline;
      // A view of another type under this ID throws ClassCastException, not the missing-view
      // error.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewGpsIcon;
      ImageView imageViewGpsIcon = (ImageView) rootView.findViewById(id);
      if (imageViewGpsIcon == null) {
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

      // rootView is passed twice, as the root and as addressCard, so getRoot() and addressCard
      // return the same view.
      return new ItemAddressBinding((ConstraintLayout) rootView, actionDelete, addressCard,
          guideline, imageViewGpsIcon, textViewAddress, textViewAddressName);
    }
    // The numeric ID becomes its package:type/entry name so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
