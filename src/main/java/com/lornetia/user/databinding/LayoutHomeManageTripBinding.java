/*
 * Gives typed access to the views of the layout_home_manage_trip layout: a ConstraintLayout root
 * with the maps FrameLayout, the textViewOrigin text view and an included address layout that is
 * bound through its own LayoutAddressHomeBinding. inflate builds the tree and hands its root to
 * bind; bind looks up each required ID and throws at the first one missing.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class LayoutHomeManageTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddressHomeBinding includeAddress;

  @NonNull
  public final ConstraintLayout mapControlLayout;

  @NonNull
  public final FrameLayout maps;

  @NonNull
  public final TextView textViewOrigin;

  private LayoutHomeManageTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddressHomeBinding includeAddress,
      @NonNull ConstraintLayout mapControlLayout, @NonNull FrameLayout maps,
      @NonNull TextView textViewOrigin) {
    this.rootView = rootView;
    this.includeAddress = includeAddress;
    this.mapControlLayout = mapControlLayout;
    this.maps = maps;
    this.textViewOrigin = textViewOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeManageTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeManageTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the result; attaching, when asked for, happens by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_manage_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeManageTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAddress;
      View includeAddress = rootView.findViewById(id);
      if (includeAddress == null) {
        break missingId;
      }
      // The include's root view goes to LayoutAddressHomeBinding.bind, and anything that call
      // throws leaves this bind without a result.
      LayoutAddressHomeBinding binding_includeAddress = LayoutAddressHomeBinding.bind(includeAddress);

      // The root view itself is the map control layout.
      ConstraintLayout mapControlLayout = (ConstraintLayout) rootView;

      id = R.id.maps;
      FrameLayout maps = (FrameLayout) rootView.findViewById(id);
      if (maps == null) {
        break missingId;
      }

      id = R.id.textViewOrigin;
      TextView textViewOrigin = (TextView) rootView.findViewById(id);
      if (textViewOrigin == null) {
        break missingId;
      }

      // rootView and mapControlLayout receive the same object, so getRoot() and the
      // mapControlLayout field refer to one view.
      return new LayoutHomeManageTripBinding((ConstraintLayout) rootView, binding_includeAddress,
          mapControlLayout, maps, textViewOrigin);
    }
    // id is the last ID looked up, which after a break is the missing one; for example, R.id.maps
    // if no view with that ID exists under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
