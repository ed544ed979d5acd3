package com.lornetia.user.ui.login;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for LoginFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed LoginFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_LoginFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LoginFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) this.generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }
}
