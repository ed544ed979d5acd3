/*
 * Registers RegisterViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's class name to a set of strings, and BindsModule maps that same string to the instance
 * typed as ViewModel.
 */
package com.lornetia.user.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below; the set entry and the map key name
      // the same view model.
      return "com.lornetia.user.ui.register.RegisterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }
}
