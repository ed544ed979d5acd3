/*
 * Wraps KeyModule.provide as a stateless factory that rejects a null result, with one shared
 * instance serving every caller.
 */
package com.lornetia.user.ui.wizard.seconstep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardSecondStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WizardSecondStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WizardSecondStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on the first create() call, through class initialization and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final WizardSecondStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardSecondStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
