package com.lornetia.user.ui.login.password;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for RecoverPasswordFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed RecoverPasswordFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_RecoverPasswordFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecoverPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecoverPasswordFragment_GeneratedInjector) this.generatedComponent()).injectRecoverPasswordFragment(UnsafeCasts.<RecoverPasswordFragment>unsafeCast(this));
    }
  }
}
