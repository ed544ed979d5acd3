/*
 * Registers AddressViewModel with Hilt's view model lookup in two parts. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of keys. The two strings must match for the entry to be found.
 */
package com.lornetia.user.ui.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides, since both refer to the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.address.AddressViewModel")
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.lornetia.user.ui.address.AddressViewModel";
    }
  }
}
