/*
 * Registers AddBillingViewModel for Hilt. BindsModule puts it into the ViewModel map under its
 * class name, and KeyModule places that same class name into the set of keys.
 */
package com.lornetia.user.ui.profile.billing.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddBillingViewModel_HiltModules {
  private AddBillingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the text KeyModule returns character for character, because the two
     * entries are linked only by that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.profile.billing.add.AddBillingViewModel")
    public abstract ViewModel binds(AddBillingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The provided string goes into a set, so providing the same name twice adds no extra entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.profile.billing.add.AddBillingViewModel";
    }
  }
}
