/*
 * Registers EditPasswordViewModel with Dagger in two ways. KeyModule adds the view model's fully
 * qualified class name to a set of strings. BindsModule binds the view model into a ViewModel map
 * keyed by that same name.
 */
package com.lornetia.user.ui.profile.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditPasswordViewModel_HiltModules {
  private EditPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.lornetia.user.ui.profile.password.EditPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.profile.password.EditPasswordViewModel")
    public abstract ViewModel binds(EditPasswordViewModel vm);
  }
}
