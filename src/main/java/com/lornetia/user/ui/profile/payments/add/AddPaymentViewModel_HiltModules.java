/*
 * Registers AddPaymentViewModel with Dagger in two ways. KeyModule adds the view model's fully
 * qualified class name to a set of strings. BindsModule puts the view model into a ViewModel map
 * keyed by that same name.
 */
package com.lornetia.user.ui.profile.payments.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPaymentViewModel_HiltModules {
  private AddPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.lornetia.user.ui.profile.payments.add.AddPaymentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.profile.payments.add.AddPaymentViewModel")
    public abstract ViewModel binds(AddPaymentViewModel vm);
  }
}
