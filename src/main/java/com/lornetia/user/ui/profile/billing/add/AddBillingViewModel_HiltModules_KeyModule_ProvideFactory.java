/*
 * Wraps AddBillingViewModel_HiltModules.KeyModule.provide() as a stateless Factory<String> and
 * hands out one shared instance from create(), so that the AddBillingViewModel key can reach the
 * string set.
 */
package com.lornetia.user.ui.profile.billing.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Goes through the null check for @Provides results, so a null key would throw instead of
    // being added.
    return Preconditions.checkNotNullFromProvides(AddBillingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the instance until the first create() call and relies on
   * class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final AddBillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
