package com.lornetia.user.ui.trip.details;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for TripDetailsFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed TripDetailsFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_TripDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TripDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TripDetailsFragment_GeneratedInjector) this.generatedComponent()).injectTripDetailsFragment(UnsafeCasts.<TripDetailsFragment>unsafeCast(this));
    }
  }
}
