/*
 * Registers WizardFirstStepViewModel for Hilt's view model lookup: BindsModule puts it into a
 * ViewModel map under its class name, and KeyModule adds that same name to a string set.
 */
package com.lornetia.user.ui.wizard.firststep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WizardFirstStepViewModel_HiltModules {
  private WizardFirstStepViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.wizard.firststep.WizardFirstStepViewModel")
    public abstract ViewModel binds(WizardFirstStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.wizard.firststep.WizardFirstStepViewModel";
    }
  }
}
