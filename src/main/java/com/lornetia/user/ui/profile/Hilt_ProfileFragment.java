package com.lornetia.user.ui.profile;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ProfileFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed ProfileFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_ProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) this.generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
