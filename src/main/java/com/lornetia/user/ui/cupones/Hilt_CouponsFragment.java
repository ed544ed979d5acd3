package com.lornetia.user.ui.cupones;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for CouponsFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed CouponsFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_CouponsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CouponsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CouponsFragment_GeneratedInjector) this.generatedComponent()).injectCouponsFragment(UnsafeCasts.<CouponsFragment>unsafeCast(this));
    }
  }
}
