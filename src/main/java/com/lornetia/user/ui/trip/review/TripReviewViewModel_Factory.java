/*
 * Builds TripReviewViewModel instances from two stored providers. Each get call reads the maps
 * repository, then the trip repository, and forwards both to newInstance. newInstance calls the
 * view model constructor.
 */
package com.lornetia.user.ui.trip.review;

import com.lornetia.user.ui.trip.MapsRepository;
import com.lornetia.user.ui.trip.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripReviewViewModel_Factory implements Factory<TripReviewViewModel> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  public TripReviewViewModel_Factory(Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public TripReviewViewModel get() {
    // The providers are queried per call, so any sharing of repositories comes from the providers'
    // own scoping. The argument order follows the constructor.
    return newInstance(mapsRepositoryProvider.get(), tripRepositoryProvider.get());
  }

  public static TripReviewViewModel_Factory create(
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider) {
    return new TripReviewViewModel_Factory(mapsRepositoryProvider, tripRepositoryProvider);
  }

  public static TripReviewViewModel newInstance(MapsRepository mapsRepository,
      TripRepository tripRepository) {
    return new TripReviewViewModel(mapsRepository, tripRepository);
  }
}
