/*
 * Binds the fragment_trip_details layout, whose root is a CoordinatorLayout, into typed fields.
 * inflate passes the new hierarchy to bind. bind checks each ID in turn and throws a
 * NullPointerException naming the first one that is absent. Two included layouts, layoutDirections
 * and tripDetails, are bound through their own binding classes. A view missing inside either of
 * them therefore surfaces from that nested bind call, not from this class's own check.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornetia.user.R;
import com.lornetia.user.utils.CustomFloatingButton;

public final class FragmentTripDetailsBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView buttonAddZoom;

  @NonNull
  public final ImageView buttonLessZoom;

  @NonNull
  public final Button buttonTripAction;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CustomFloatingButton fabEmergency;

  @NonNull
  public final FloatingActionButton imageViewBack;

  /**
   * Same binding type as includeAddress in FragmentTripBinding, but found here under the
   * layoutDirections ID.
   */
  @NonNull
  public final LayoutAddressTripBinding layoutDirections;

  /**
   * A FrameLayout here, whereas FragmentTripBinding expects a CustomMapView under an ID of the
   * same name. Each layout must match its own binding's type.
   */
  @NonNull
  public final FrameLayout maps;

  @NonNull
  public final ConstraintLayout pointArrivedFooter;

  @NonNull
  public final LayoutTripDetailsBinding tripDetails;

  private FragmentTripDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull ImageView buttonAddZoom,
      @NonNull ImageView buttonLessZoom, @NonNull Button buttonTripAction,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CustomFloatingButton fabEmergency,
      @NonNull FloatingActionButton imageViewBack,
      @NonNull LayoutAddressTripBinding layoutDirections, @NonNull FrameLayout maps,
      @NonNull ConstraintLayout pointArrivedFooter, @NonNull LayoutTripDetailsBinding tripDetails) {
    this.rootView = rootView;
    this.background = background;
    this.buttonAddZoom = buttonAddZoom;
    this.buttonLessZoom = buttonLessZoom;
    this.buttonTripAction = buttonTripAction;
    this.constraintLayout4 = constraintLayout4;
    this.fabEmergency = fabEmergency;
    this.imageViewBack = imageViewBack;
    this.layoutDirections = layoutDirections;
    this.maps = maps;
    this.pointArrivedFooter = pointArrivedFooter;
    this.tripDetails = tripDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is never left to the inflater.
    View root = inflater.inflate(R.layout.fragment_trip_details, parent, false);
    // With true, parent must be non-null because addView is called on it. The view is attached
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing view, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonAddZoom;
      ImageView buttonAddZoom = (ImageView) rootView.findViewById(id);
      if (buttonAddZoom == null) {
        break missingId;
      }

      id = R.id.buttonLessZoom;
      ImageView buttonLessZoom = (ImageView) rootView.findViewById(id);
      if (buttonLessZoom == null) {
        break missingId;
      }

      id = R.id.buttonTripAction;
      Button buttonTripAction = (Button) rootView.findViewById(id);
      if (buttonTripAction == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.fabEmergency;
      CustomFloatingButton fabEmergency = (CustomFloatingButton) rootView.findViewById(id);
      if (fabEmergency == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      FloatingActionButton imageViewBack = (FloatingActionButton) rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layoutDirections;
      // This ID belongs to the include's root. Its children are validated by
      // LayoutAddressTripBinding.bind, which may throw on its own.
      View layoutDirections = rootView.findViewById(id);
      if (layoutDirections == null) {
        break missingId;
      }
      LayoutAddressTripBinding binding_layoutDirections = LayoutAddressTripBinding.bind(layoutDirections);

      id = R.id.maps;
      FrameLayout maps = (FrameLayout) rootView.findViewById(id);
      if (maps == null) {
        break missingId;
      }

      id = R.id.pointArrivedFooter;
      ConstraintLayout pointArrivedFooter = (ConstraintLayout) rootView.findViewById(id);
      if (pointArrivedFooter == null) {
        break missingId;
      }

      // Bound after layoutDirections. If both nested layouts are incomplete, the failure from
      // layoutDirections is the one raised.
      id = R.id.tripDetails;
      View tripDetails = rootView.findViewById(id);
      if (tripDetails == null) {
        break missingId;
      }
      LayoutTripDetailsBinding binding_tripDetails = LayoutTripDetailsBinding.bind(tripDetails);

      // The root is cast only after every lookup succeeds. The wrong root type gives a
      // ClassCastException, not the missing-view error.
      return new FragmentTripDetailsBinding((CoordinatorLayout) rootView, background, buttonAddZoom,
          buttonLessZoom, buttonTripAction, constraintLayout4, fabEmergency, imageViewBack,
          binding_layoutDirections, maps, pointArrivedFooter, binding_tripDetails);
    }
    // The numeric ID is resolved to its package:type/entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
