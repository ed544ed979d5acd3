/*
 * Builds FindingDriverViewModel instances from two providers stored at construction. Each get call
 * reads the maps repository and then the trip repository, and passes both to newInstance.
 * newInstance invokes the view model constructor directly.
 */
package com.lornetia.user.ui.trip.finding;

import com.lornetia.user.ui.trip.MapsRepository;
import com.lornetia.user.ui.trip.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindingDriverViewModel_Factory implements Factory<FindingDriverViewModel> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  public FindingDriverViewModel_Factory(Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public FindingDriverViewModel get() {
    // The providers are queried on every call. Repeated get calls therefore share repositories
    // only if the providers themselves return shared instances.
    return newInstance(mapsRepositoryProvider.get(), tripRepositoryProvider.get());
  }

  public static FindingDriverViewModel_Factory create(
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider) {
    return new FindingDriverViewModel_Factory(mapsRepositoryProvider, tripRepositoryProvider);
  }

  public static FindingDriverViewModel newInstance(MapsRepository mapsRepository,
      TripRepository tripRepository) {
    return new FindingDriverViewModel(mapsRepository, tripRepository);
  }
}
