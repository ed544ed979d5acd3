/*
 * Registers PreLoginViewModel for Hilt's view model lookup. BindsModule maps its fully qualified
 * class name to the instance as a ViewModel, and KeyModule contributes the same name to a string
 * set.
 */
package com.lornetia.user.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreLoginViewModel_HiltModules {
  private PreLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value matches the string returned by KeyModule.provide below.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.login.PreLoginViewModel")
    public abstract ViewModel binds(PreLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.login.PreLoginViewModel";
    }
  }
}
