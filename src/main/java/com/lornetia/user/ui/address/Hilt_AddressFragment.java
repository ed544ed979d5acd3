package com.lornetia.user.ui.address;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for AddressFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed AddressFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_AddressFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AddressFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddressFragment_GeneratedInjector) this.generatedComponent()).injectAddressFragment(UnsafeCasts.<AddressFragment>unsafeCast(this));
    }
  }
}
