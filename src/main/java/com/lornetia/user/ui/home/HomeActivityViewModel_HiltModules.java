/*
 * Registers HomeActivityViewModel with Hilt: BindsModule places it in the ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.lornetia.user.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeActivityViewModel_HiltModules {
  private HomeActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.home.HomeActivityViewModel")
    public abstract ViewModel binds(HomeActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds so both entries name one view model.
      return "com.lornetia.user.ui.home.HomeActivityViewModel";
    }
  }
}
