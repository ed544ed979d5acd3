/*
 * Builds AddAddressViewModel instances for Dagger: get pulls a fresh AddressRepository and
 * MapsRepository from the stored providers on every call and passes them to newInstance, which
 * calls the view model's constructor. The constructor and create only store the providers, so no
 * dependency is resolved until get runs.
 */
package com.lornetia.user.ui.address.add;

import com.lornetia.user.ui.address.AddressRepository;
import com.lornetia.user.ui.trip.MapsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<MapsRepository> mapsRepositoryProvider;

  public AddAddressViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.mapsRepositoryProvider = mapsRepositoryProvider;
  }

  @Override
  public AddAddressViewModel get() {
    return newInstance(addressRepositoryProvider.get(), mapsRepositoryProvider.get());
  }

  public static AddAddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider) {
    return new AddAddressViewModel_Factory(addressRepositoryProvider, mapsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories; it skips the providers entirely
   * and calls the constructor with the arguments in the same order.
   */
  public static AddAddressViewModel newInstance(AddressRepository addressRepository,
      MapsRepository mapsRepository) {
    return new AddAddressViewModel(addressRepository, mapsRepository);
  }
}
