/*
 * Registers HomeViewModel with Hilt: BindsModule puts it into the ViewModel map keyed by its fully
 * qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.lornetia.user.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so the set and the map agree.
      return "com.lornetia.user.ui.home.HomeViewModel";
    }
  }
}
