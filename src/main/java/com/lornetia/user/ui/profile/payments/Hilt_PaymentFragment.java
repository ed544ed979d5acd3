package com.lornetia.user.ui.profile.payments;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for PaymentFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed PaymentFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_PaymentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PaymentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentFragment_GeneratedInjector) this.generatedComponent()).injectPaymentFragment(UnsafeCasts.<PaymentFragment>unsafeCast(this));
    }
  }
}
