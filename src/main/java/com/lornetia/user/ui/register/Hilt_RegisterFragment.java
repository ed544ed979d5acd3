package com.lornetia.user.ui.register;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for RegisterFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed RegisterFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_RegisterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RegisterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegisterFragment_GeneratedInjector) this.generatedComponent()).injectRegisterFragment(UnsafeCasts.<RegisterFragment>unsafeCast(this));
    }
  }
}
