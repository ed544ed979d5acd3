/*
 * Registers ChatViewModel with Dagger twice. BindsModule adds it to a map of ViewModel instances
 * keyed by its fully qualified class name. KeyModule adds the same name to a set of strings.
 */
package com.lornetia.user.ui.trip.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by KeyModule must stay identical, so renaming the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.trip.chat.ChatViewModel")
    public abstract ViewModel binds(ChatViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.trip.chat.ChatViewModel";
    }
  }
}
