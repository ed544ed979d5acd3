/*
 * Gives typed access to the layout_address_home screen: toolbar and title views, pin and
 * add-address rows, two RecyclerViews, and three included sub-layouts wrapped in their own binding
 * classes. bind walks twelve ids in order. For each included layout it first finds the container
 * view, then calls the nested binding's bind on it right away, so nested failures surface during
 * this call. layoutBottomAddress is taken from the root rather than looked up. Every field ends up
 * non-null, or binding throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class LayoutAddressHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBack;

  /**
   * Nested bindings rather than plain Views: callers reach an included layout's children through
   * this object's fields.
   */
  @NonNull
  public final LayoutHomeAddAddressCardBinding actions;

  @NonNull
  public final LinearLayout addAddress;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ItemAddressTripBinding includeFavoriteAddress;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutBottomAddress;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout pinLocation;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RecyclerView recyclerResults;

  @NonNull
  public final LayoutAddressSelectedHomeBinding selectAddress;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutAddressHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBack, @NonNull LayoutHomeAddAddressCardBinding actions,
      @NonNull LinearLayout addAddress, @NonNull TextView addressTitle,
      @NonNull ItemAddressTripBinding includeFavoriteAddress,
      @NonNull ConstraintLayout layoutBottomAddress, @NonNull ConstraintLayout layoutToolbar,
      @NonNull LinearLayout pinLocation, @NonNull TextView pinTitle,
      @NonNull RecyclerView recyclerAddress, @NonNull RecyclerView recyclerResults,
      @NonNull LayoutAddressSelectedHomeBinding selectAddress, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actions = actions;
    this.addAddress = addAddress;
    this.addressTitle = addressTitle;
    this.includeFavoriteAddress = includeFavoriteAddress;
    this.layoutBottomAddress = layoutBottomAddress;
    this.layoutToolbar = layoutToolbar;
    this.pinLocation = pinLocation;
    this.pinTitle = pinTitle;
    this.recyclerAddress = recyclerAddress;
    this.recyclerResults = recyclerResults;
    this.selectAddress = selectAddress;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_address_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.actions;
      // Only the include's container is found here, as a plain View; its children are resolved by
      // the nested bind call right after.
      View actions = rootView.findViewById(id);
      if (actions == null) {
        break missingId;
      }
      // Runs before the remaining lookups in this method, so an error from the included layout is
      // thrown before later ids here are checked.
      LayoutHomeAddAddressCardBinding binding_actions = LayoutHomeAddAddressCardBinding.bind(actions);

      id = R.id.add_address;
      LinearLayout addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.includeFavoriteAddress;
      View includeFavoriteAddress = rootView.findViewById(id);
      if (includeFavoriteAddress == null) {
        break missingId;
      }
      ItemAddressTripBinding binding_includeFavoriteAddress = ItemAddressTripBinding.bind(includeFavoriteAddress);

      // Taken from the root, not found by id, so it can't be reported missing. A root that isn't a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutBottomAddress = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.pinLocation;
      LinearLayout pinLocation = rootView.findViewById(id);
      if (pinLocation == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = rootView.findViewById(id);
      if (pinTitle == null) {
        break missingId;
      }

      // Two separate RecyclerViews are required; both ids must exist even if only one list is
      // shown at a time.
      id = R.id.recyclerAddress;
      RecyclerView recyclerAddress = rootView.findViewById(id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.recycler_results;
      RecyclerView recyclerResults = rootView.findViewById(id);
      if (recyclerResults == null) {
        break missingId;
      }

      id = R.id.selectAddress;
      View selectAddress = rootView.findViewById(id);
      if (selectAddress == null) {
        break missingId;
      }
      // LayoutAddressSelectedHomeBinding.bind casts this view to ConstraintLayout and looks up six
      // children. If one is absent, it throws with that inner id, so the message can name a view
      // that is not a field of this class.
      LayoutAddressSelectedHomeBinding binding_selectAddress = LayoutAddressSelectedHomeBinding.bind(selectAddress);

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the three nested binds succeed.
      return new LayoutAddressHomeBinding((ConstraintLayout) rootView, actionBack, binding_actions,
          addAddress, addressTitle, binding_includeFavoriteAddress, layoutBottomAddress,
          layoutToolbar, pinLocation, pinTitle, recyclerAddress, recyclerResults,
          binding_selectAddress, toolbarTitle);
    }
    // id holds the last id assigned in this method. An exception thrown inside
    // LayoutAddressSelectedHomeBinding.bind propagates directly and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
