/*
 * Exposes KeyModule's class-name string as a Dagger Factory, reusing one shared factory instance.
 */
package com.lornetia.user.ui.historial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first access, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HistorialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
