/*
 * Exposes KeyModule.provide() as a Factory<String> so that the BillingViewModel key can join the
 * string set. A single shared instance is handed out because the factory has no state.
 */
package com.lornetia.user.ui.profile.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() would throw here, although the shown method returns a fixed
    // string.
    return Preconditions.checkNotNullFromProvides(BillingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create() first touches it, and JVM class
   * initialisation makes that one-time construction thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final BillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
