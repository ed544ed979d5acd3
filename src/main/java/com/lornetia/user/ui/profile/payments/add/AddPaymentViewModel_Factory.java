/*
 * Supplies AddPaymentViewModel instances to Dagger from two providers, one for a
 * PaymentsRepository and one for a Context. get() draws one value from each and builds the view
 * model through newInstance. create() wraps both providers in a new factory, and newInstance takes
 * both values directly.
 */
package com.lornetia.user.ui.profile.payments.add;

import android.content.Context;

import com.lornetia.user.ui.profile.payments.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentViewModel_Factory implements Factory<AddPaymentViewModel> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * The Context is held as a provider like the repository, so a value is drawn only when get()
   * runs.
   */
  private final Provider<Context> contextProvider;

  public AddPaymentViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddPaymentViewModel get() {
    // The repository provider is called first and the context provider second, and each call
    // builds a fresh view model, with no caching.
    return newInstance(paymentsRepositoryProvider.get(), contextProvider.get());
  }

  public static AddPaymentViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Context> contextProvider) {
    return new AddPaymentViewModel_Factory(paymentsRepositoryProvider, contextProvider);
  }

  /**
   * The arguments go to the constructor in this order, repository then context, so they must match
   * its parameter order.
   */
  public static AddPaymentViewModel newInstance(PaymentsRepository paymentsRepository,
      Context context) {
    return new AddPaymentViewModel(paymentsRepository, context);
  }
}
