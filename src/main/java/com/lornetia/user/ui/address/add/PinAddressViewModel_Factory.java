/*
 * Builds PinAddressViewModel instances: get resolves a MapsRepository from the stored provider
 * each time it is called and hands it to newInstance, which invokes the constructor. Storing the
 * provider rather than the repository defers resolution until a view model is actually requested.
 */
package com.lornetia.user.ui.address.add;

import com.lornetia.user.ui.trip.MapsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinAddressViewModel_Factory implements Factory<PinAddressViewModel> {
  private final Provider<MapsRepository> mapsRepositoryProvider;

  public PinAddressViewModel_Factory(Provider<MapsRepository> mapsRepositoryProvider) {
    this.mapsRepositoryProvider = mapsRepositoryProvider;
  }

  @Override
  public PinAddressViewModel get() {
    return newInstance(mapsRepositoryProvider.get());
  }

  public static PinAddressViewModel_Factory create(
      Provider<MapsRepository> mapsRepositoryProvider) {
    return new PinAddressViewModel_Factory(mapsRepositoryProvider);
  }

  public static PinAddressViewModel newInstance(MapsRepository mapsRepository) {
    return new PinAddressViewModel(mapsRepository);
  }
}
