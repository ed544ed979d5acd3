/*
 * Hands Dagger the RecoverPasswordViewModel key string. The get method calls provide, which reads
 * KeyModule.provide and throws on null. The create method always returns the single stateless
 * instance held by InstanceHolder.
 */
package com.lornetia.user.ui.login.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecoverPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create call, and JVM class initialization runs that only
   * once.
   */
  private static final class InstanceHolder {
    private static final RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
