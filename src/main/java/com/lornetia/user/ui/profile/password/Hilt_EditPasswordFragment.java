package com.lornetia.user.ui.profile.password;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EditPasswordFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed EditPasswordFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_EditPasswordFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditPasswordFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditPasswordFragment_GeneratedInjector) this.generatedComponent()).injectEditPasswordFragment(UnsafeCasts.<EditPasswordFragment>unsafeCast(this));
    }
  }
}
