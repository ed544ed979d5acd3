/*
 * Exposes KeyModule's class-name string as a Dagger Factory backed by one shared instance.
 */
package com.lornetia.user.ui.historial.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistorialDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistorialDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first access, so the shared factory is built lazily
    // and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HistorialDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistorialDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistorialDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
