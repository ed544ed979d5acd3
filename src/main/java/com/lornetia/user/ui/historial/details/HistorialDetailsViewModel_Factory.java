/*
 * Creates HistorialDetailsViewModel instances for Dagger from three repositories: maps, trip and
 * billing. The factory keeps only providers, and get() resolves each one at call time in that
 * order before passing the results to newInstance, so every call builds a new view model with
 * whatever instances the providers return. newInstance can also be called directly with ready
 * repositories.
 */
package com.lornetia.user.ui.historial.details;

import com.lornetia.user.ui.profile.billing.BillingRepository;
import com.lornetia.user.ui.trip.MapsRepository;
import com.lornetia.user.ui.trip.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistorialDetailsViewModel_Factory implements Factory<HistorialDetailsViewModel> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public HistorialDetailsViewModel_Factory(Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public HistorialDetailsViewModel get() {
    // Argument order must match the view model constructor: maps, trip, billing; the three types
    // differ, so a swapped order would fail to compile rather than mix dependencies.
    return newInstance(mapsRepositoryProvider.get(), tripRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  public static HistorialDetailsViewModel_Factory create(
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new HistorialDetailsViewModel_Factory(mapsRepositoryProvider, tripRepositoryProvider, billingRepositoryProvider);
  }

  public static HistorialDetailsViewModel newInstance(MapsRepository mapsRepository,
      TripRepository tripRepository, BillingRepository billingRepository) {
    return new HistorialDetailsViewModel(mapsRepository, tripRepository, billingRepository);
  }
}
