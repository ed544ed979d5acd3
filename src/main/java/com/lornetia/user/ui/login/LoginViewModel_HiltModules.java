/*
 * Registers LoginViewModel for Hilt's view model lookup. BindsModule adds it to a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.lornetia.user.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.login.LoginViewModel";
    }
  }
}
