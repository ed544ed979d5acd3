package com.lornetia.user.ui.profile.billing.edit;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for EditBillingFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed EditBillingFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_EditBillingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditBillingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditBillingFragment_GeneratedInjector) this.generatedComponent()).injectEditBillingFragment(UnsafeCasts.<EditBillingFragment>unsafeCast(this));
    }
  }
}
