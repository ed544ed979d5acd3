/*
 * Registers RecoverPasswordViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel under its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.lornetia.user.ui.login.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecoverPasswordViewModel_HiltModules {
  private RecoverPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide are identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.login.password.RecoverPasswordViewModel")
    public abstract ViewModel binds(RecoverPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.login.password.RecoverPasswordViewModel";
    }
  }
}
