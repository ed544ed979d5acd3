/*
 * Dagger factory for the String from AddAddressViewModel_HiltModules.KeyModule.provide(); it has
 * no state, so create() hands every caller one instance and get() just calls provide().
 */
package com.lornetia.user.ui.address.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, when the first create() call initializes the holder class.
     */
    private static final AddAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
