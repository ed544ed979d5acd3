/*
 * Exposes the TripDetailsViewModel key string as a Dagger Factory. Both get and provide return
 * KeyModule's string after a non-null check. create always hands back the same single instance.
 */
package com.lornetia.user.ui.trip.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization runs this holder once, on the first call to create, so INSTANCE is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
