/*
 * Gives typed access to the views of the item_address_shimmer layout without repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind, which checks the tree and then
 * calls the private constructor. bind can also be called directly on a view inflated elsewhere.
 * The root is also exposed as addressCard, so getRoot() and addressCard refer to the same object.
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

public final class ItemAddressShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressCard;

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

  private ItemAddressShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressCard, @NonNull View divider,
      @NonNull ImageView imageViewGpsIcon, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAddressName) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.divider = divider;
    this.imageViewGpsIcon = imageViewGpsIcon;
    this.linearLayout3 = linearLayout3;
    this.textViewAddress = textViewAddress;
    this.textViewAddressName = textViewAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must attach the view with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params. Attaching is left
    // to the next step so that bind() receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_address_shimmer, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressShimmerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    ConstraintLayout addressCard = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order. Views found earlier are dropped.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewGpsIcon;
      ImageView imageViewGpsIcon = rootView.findViewById(id);
      if (imageViewGpsIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressName;
      TextView textViewAddressName = rootView.findViewById(id);
      if (textViewAddressName == null) {
        break missingId;
      }

      return new ItemAddressShimmerBinding((ConstraintLayout) rootView, addressCard, divider,
          imageViewGpsIcon, linearLayout3, textViewAddress, textViewAddressName);
    }
    // getResourceName gives a package:type/entry name. For example, a missing divider yields a
    // message ending in :id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
