/*
 * Creates HomeViewModel instances for Dagger from five dependencies: the address, maps, trip and
 * notifications repositories plus SessionPreferences. The constructor and create only store
 * providers; get() resolves all five at call time and forwards them to newInstance, so the view
 * model receives whatever the providers yield at that moment, whether shared or fresh. newInstance
 * lets callers that already hold the five objects build the view model without providers.
 */
package com.lornetia.user.ui.home;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.ui.address.AddressRepository;
import com.lornetia.user.ui.notifications.NotificationsRepository;
import com.lornetia.user.ui.trip.MapsRepository;
import com.lornetia.user.ui.trip.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<MapsRepository> mapsRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Each field holds a provider, not the dependency itself, so constructing the factory does no
   * lookup work.
   */
  public HomeViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved left to right in constructor order; the five types all differ, so a
    // misordered argument list would fail to compile rather than mix dependencies.
    return newInstance(addressRepositoryProvider.get(), sessionPreferencesProvider.get(), mapsRepositoryProvider.get(), tripRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    // Equivalent to calling the constructor, offered as a static entry point.
    return new HomeViewModel_Factory(addressRepositoryProvider, sessionPreferencesProvider, mapsRepositoryProvider, tripRepositoryProvider, notificationsRepositoryProvider);
  }

  public static HomeViewModel newInstance(AddressRepository addressRepository,
      SessionPreferences sessionPreferences, MapsRepository mapsRepository,
      TripRepository tripRepository, NotificationsRepository notificationsRepository) {
    return new HomeViewModel(addressRepository, sessionPreferences, mapsRepository, tripRepository, notificationsRepository);
  }
}
