/*
 * Registers SettingsViewModel with Hilt through two Dagger modules. KeyModule contributes the
 * class name to a string set, and BindsModule maps that same string to the view model typed as
 * ViewModel.
 */
package com.lornetia.user.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds below character for character; both entries identify the
      // same view model.
      return "com.lornetia.user.ui.settings.SettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
