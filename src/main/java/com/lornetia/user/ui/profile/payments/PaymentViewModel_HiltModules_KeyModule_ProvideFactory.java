/*
 * Gives Dagger the String provided by PaymentViewModel_HiltModules.KeyModule, either as a shared
 * factory from create() or directly through the static provide().
 */
package com.lornetia.user.ui.profile.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null; any
    // other value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
