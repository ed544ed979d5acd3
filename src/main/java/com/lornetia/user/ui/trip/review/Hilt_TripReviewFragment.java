package com.lornetia.user.ui.trip.review;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for TripReviewFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed TripReviewFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_TripReviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TripReviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TripReviewFragment_GeneratedInjector) this.generatedComponent()).injectTripReviewFragment(UnsafeCasts.<TripReviewFragment>unsafeCast(this));
    }
  }
}
