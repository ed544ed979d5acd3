/*
 * Registers VerificationCodeViewModel with Hilt through two Dagger modules. KeyModule contributes
 * the class name to a string set, and BindsModule enters the instance, typed as ViewModel, into a
 * map under that name.
 */
package com.lornetia.user.ui.register.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationCodeViewModel_HiltModules {
  private VerificationCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly; otherwise the set entry and the map entry
      // would refer to different keys.
      return "com.lornetia.user.ui.register.code.VerificationCodeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.register.code.VerificationCodeViewModel")
    public abstract ViewModel binds(VerificationCodeViewModel vm);
  }
}
