/*
 * Registers NotificationsViewModel for Hilt's view model lookup. BindsModule adds the instance to
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.lornetia.user.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey is the same string that KeyModule.provide returns below.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.notifications.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.notifications.NotificationsViewModel";
    }
  }
}
