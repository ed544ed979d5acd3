/*
 * Registers TripReviewViewModel with Dagger. BindsModule adds it to a map of ViewModel instances
 * keyed by its fully qualified class name. KeyModule adds that same name to a string set.
 */
package com.lornetia.user.ui.trip.review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripReviewViewModel_HiltModules {
  private TripReviewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal KeyModule's returned string, so a rename must update both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.lornetia.user.ui.trip.review.TripReviewViewModel")
    public abstract ViewModel binds(TripReviewViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lornetia.user.ui.trip.review.TripReviewViewModel";
    }
  }
}
