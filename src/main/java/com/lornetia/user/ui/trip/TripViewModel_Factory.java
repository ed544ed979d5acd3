/*
 * Builds TripViewModel from four repositories. TripRepository and MapsRepository come from this
 * package, PaymentsRepository from the profile payments package, and CouponsRepository from the
 * coupons package. get resolves each provider and passes the results to newInstance, which calls
 * the constructor directly. The factory holds only the providers, never a view model.
 */
package com.lornetia.user.ui.trip;

import com.lornetia.user.ui.cupones.CouponsRepository;
import com.lornetia.user.ui.profile.payments.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripViewModel_Factory implements Factory<TripViewModel> {
  private final Provider<TripRepository> repositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<MapsRepository> mapsRepositoryProvider;

  private final Provider<CouponsRepository> couponsRepositoryProvider;

  /**
   * Parameter order here, in create and in newInstance must line up with the TripViewModel
   * constructor, since all four types are passed positionally.
   */
  public TripViewModel_Factory(Provider<TripRepository> repositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.mapsRepositoryProvider = mapsRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public TripViewModel get() {
    // One call resolves the providers in the order trip, payments, maps, coupons, which is four
    // provider calls followed by one constructor call. A new view model results every time.
    return newInstance(repositoryProvider.get(), paymentsRepositoryProvider.get(), mapsRepositoryProvider.get(), couponsRepositoryProvider.get());
  }

  public static TripViewModel_Factory create(Provider<TripRepository> repositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<MapsRepository> mapsRepositoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new TripViewModel_Factory(repositoryProvider, paymentsRepositoryProvider, mapsRepositoryProvider, couponsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four repositories build a TripViewModel without any
   * Provider.
   */
  public static TripViewModel newInstance(TripRepository repository,
      PaymentsRepository paymentsRepository, MapsRepository mapsRepository,
      CouponsRepository couponsRepository) {
    return new TripViewModel(repository, paymentsRepository, mapsRepository, couponsRepository);
  }
}
