/*
 * Registers HistorialDetailsViewModel with Hilt: BindsModule maps it into the ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.lornetia.user.ui.historial.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistorialDetailsViewModel_HiltModules {
  private HistorialDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.historial.details.HistorialDetailsViewModel")
    public abstract ViewModel binds(HistorialDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so the set entry and the map entry refer to the
      // same view model.
      return "com.lornetia.user.ui.historial.details.HistorialDetailsViewModel";
    }
  }
}
