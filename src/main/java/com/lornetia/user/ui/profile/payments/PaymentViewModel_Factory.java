/*
 * Supplies PaymentViewModel instances to Dagger. get() takes a PaymentsRepository from the stored
 * provider and passes it to newInstance. create() wraps a provider in a new factory, and
 * newInstance builds the view model straight from a supplied repository.
 */
package com.lornetia.user.ui.profile.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The provider is queried on every call and a new view model is returned each time.
    return newInstance(paymentsRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentViewModel_Factory(paymentsRepositoryProvider);
  }

  public static PaymentViewModel newInstance(PaymentsRepository paymentsRepository) {
    return new PaymentViewModel(paymentsRepository);
  }
}
