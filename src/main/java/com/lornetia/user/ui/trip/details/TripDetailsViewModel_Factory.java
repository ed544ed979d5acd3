/*
 * Builds TripDetailsViewModel instances from four repository providers. The constructor or create
 * stores the providers. Each get call then reads one value from every provider in a fixed order
 * (maps, trip, profile, settings) and passes them to newInstance, which calls the view model
 * constructor directly.
 */
package com.lornetia.user.ui.trip.details;

import com.lornetia.user.ui.profile.ProfileRepository;
import com.lornetia.user.ui.settings.SettingsRepository;
import com.lornetia.user.ui.trip.MapsRepository;
import com.lornetia.user.ui.trip.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModel_Factory implements Factory<TripDetailsViewModel> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TripDetailsViewModel_Factory(Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    // The providers are read again on every call, so whether the repositories are shared or new
    // depends on each provider's own scoping. The argument order must match the
    // TripDetailsViewModel constructor.
    return newInstance(mapsRepositoryProvider.get(), tripRepositoryProvider.get(), profileRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static TripDetailsViewModel_Factory create(
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new TripDetailsViewModel_Factory(mapsRepositoryProvider, tripRepositoryProvider, profileRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * This static path bypasses the providers, for callers that already hold all four repositories.
   */
  public static TripDetailsViewModel newInstance(MapsRepository mapsRepository,
      TripRepository tripRepository, ProfileRepository profileRepository,
      SettingsRepository settingsRepository) {
    return new TripDetailsViewModel(mapsRepository, tripRepository, profileRepository, settingsRepository);
  }
}
