/*
 * Hands Dagger the PreLoginViewModel key string. The get method delegates to provide, which reads
 * KeyModule.provide and rejects null. Because the factory keeps no state, create always returns
 * one shared instance.
 */
package com.lornetia.user.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and the JVM
   * initializes it only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final PreLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
