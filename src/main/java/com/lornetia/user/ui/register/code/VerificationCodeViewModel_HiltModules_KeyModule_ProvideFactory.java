/*
 * Exposes KeyModule.provide as a Factory of String, so the graph can obtain
 * VerificationCodeViewModel's key through the usual factory interface. The factory has no state,
 * so a single shared instance serves every caller.
 */
package com.lornetia.user.ui.register.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance rather than allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerificationCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the singleton only when create first touches it, relying on the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
