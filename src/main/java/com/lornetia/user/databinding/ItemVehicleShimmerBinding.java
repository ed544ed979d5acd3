/*
 * Maps the item_vehicle_shimmer layout to six typed child views under a ConstraintLayout root,
 * with no Guideline or ProgressBar field. bind resolves every child by id, including
 * layoutCategory, and throws a NullPointerException with the name of the first one not found.
 * Otherwise it returns a holder whose fields are all non-null. inflate builds the tree and
 * forwards it to bind.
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
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemVehicleShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewTimeIcon;

  @NonNull
  public final ImageView imageViewType;

  /**
   * Unlike ItemVehicleBinding, where layoutCategory is the root CardView, here it is a separate
   * ConstraintLayout child located by id.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewTime;

  private ItemVehicleShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewTimeIcon, @NonNull ImageView imageViewType,
      @NonNull ConstraintLayout layoutCategory, @NonNull TextView textViewCategory,
      @NonNull TextView textViewCost, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageViewTimeIcon = imageViewTimeIcon;
    this.imageViewType = imageViewType;
    this.layoutCategory = layoutCategory;
    this.textViewCategory = textViewCategory;
    this.textViewCost = textViewCost;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; the addView below is the only attachment, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewTimeIcon;
      ImageView imageViewTimeIcon = rootView.findViewById(id);
      if (imageViewTimeIcon == null) {
        break missingId;
      }

      id = R.id.imageViewType;
      ImageView imageViewType = rootView.findViewById(id);
      if (imageViewType == null) {
        break missingId;
      }

      // Looked up like any other child, so a layout without this id fails binding with the
      // layoutCategory resource name.
      id = R.id.layoutCategory;
      ConstraintLayout layoutCategory = rootView.findViewById(id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.textViewCategory;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewCost;
      TextView textViewCost = rootView.findViewById(id);
      if (textViewCost == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must be a ConstraintLayout
      // for this cast.
      return new ItemVehicleShimmerBinding((ConstraintLayout) rootView, imageViewTimeIcon,
          imageViewType, layoutCategory, textViewCategory, textViewCost, textViewTime);
    }
    // For example, if imageViewTimeIcon and imageViewType are found but layoutCategory is not, id
    // is R.id.layoutCategory and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
