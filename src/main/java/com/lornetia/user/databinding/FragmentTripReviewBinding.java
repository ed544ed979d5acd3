/*
 * Binds the fragment_trip_review layout, which needs only two IDs: the maps container and the
 * tripReview include. The children of tripReview are bound by LayoutTripReviewBinding. inflate
 * creates the hierarchy and passes it to bind. bind returns an instance only when both are found,
 * otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class FragmentTripReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout maps;

  @NonNull
  public final LayoutTripReviewBinding tripReview;

  private FragmentTripReviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout maps,
      @NonNull LayoutTripReviewBinding tripReview) {
    this.rootView = rootView;
    this.maps = maps;
    this.tripReview = tripReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_trip_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maps;
      FrameLayout maps = (FrameLayout) rootView.findViewById(id);
      if (maps == null) {
        break missingId;
      }

      // Reached only when maps exists. If maps were absent, the break above would leave id as
      // R.id.maps.
      id = R.id.tripReview;
      View tripReview = rootView.findViewById(id);
      if (tripReview == null) {
        break missingId;
      }
      // Any view missing inside the include makes this nested bind throw before this class is
      // constructed.
      LayoutTripReviewBinding binding_tripReview = LayoutTripReviewBinding.bind(tripReview);

      return new FragmentTripReviewBinding((ConstraintLayout) rootView, maps,
          binding_tripReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
