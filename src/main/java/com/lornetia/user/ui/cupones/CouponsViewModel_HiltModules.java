/*
 * Registers CouponsViewModel under its fully qualified class name: KeyModule adds that name to a
 * set of string keys, and BindsModule maps the same name to the view model.
 */
package com.lornetia.user.ui.cupones;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CouponsViewModel_HiltModules {
  private CouponsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
       return "com.lornetia.user.ui.cupones.CouponsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, so every name in the key set
     * finds its map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.cupones.CouponsViewModel")
    public abstract ViewModel binds(CouponsViewModel vm);
  }
}
