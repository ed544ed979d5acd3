/*
 * Wraps KeyModule.provide as a stateless Factory of String that yields TripViewModel's key. A
 * single shared instance is returned from create.
 */
package com.lornetia.user.ui.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the single instance, since the factory has no fields to vary.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check cannot fail here, since KeyModule returns a constant, but it still runs
    // on each call.
    return Preconditions.checkNotNullFromProvides(TripViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily on first access to create, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final TripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
