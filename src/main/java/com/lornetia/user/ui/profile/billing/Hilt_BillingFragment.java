package com.lornetia.user.ui.profile.billing;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for BillingFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed BillingFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_BillingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BillingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BillingFragment_GeneratedInjector) this.generatedComponent()).injectBillingFragment(UnsafeCasts.<BillingFragment>unsafeCast(this));
    }
  }
}
