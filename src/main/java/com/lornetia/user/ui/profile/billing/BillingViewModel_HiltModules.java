/*
 * Adds BillingViewModel to Hilt's ViewModel map, keyed by its class name, through BindsModule.
 * KeyModule contributes the same name to a string set.
 */
package com.lornetia.user.ui.profile.billing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingViewModel_HiltModules {
  private BillingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding maps the name to the injected BillingViewModel itself, with no wrapper.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.profile.billing.BillingViewModel")
    public abstract ViewModel binds(BillingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must return the same text as the StringKey above, so that both entries name one
     * ViewModel.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.profile.billing.BillingViewModel";
    }
  }
}
