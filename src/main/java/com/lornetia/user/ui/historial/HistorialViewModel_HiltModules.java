/*
 * Registers HistorialViewModel with Hilt twice: BindsModule puts it into a ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.lornetia.user.ui.historial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistorialViewModel_HiltModules {
  private HistorialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.historial.HistorialViewModel")
    public abstract ViewModel binds(HistorialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so the set and the map name the same view model.
      return "com.lornetia.user.ui.historial.HistorialViewModel";
    }
  }
}
