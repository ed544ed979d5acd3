package com.lornetia.user.ui.register.code;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for VerificationCodeFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed VerificationCodeFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_VerificationCodeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_VerificationCodeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerificationCodeFragment_GeneratedInjector) this.generatedComponent()).injectVerificationCodeFragment(UnsafeCasts.<VerificationCodeFragment>unsafeCast(this));
    }
  }
}
