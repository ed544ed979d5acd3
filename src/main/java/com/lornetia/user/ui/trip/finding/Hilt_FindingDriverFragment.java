package com.lornetia.user.ui.trip.finding;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FindingDriverFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed FindingDriverFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_FindingDriverFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FindingDriverFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FindingDriverFragment_GeneratedInjector) this.generatedComponent()).injectFindingDriverFragment(UnsafeCasts.<FindingDriverFragment>unsafeCast(this));
    }
  }
}
