/*
 * Creates BillingViewModel from a single BillingRepository provider. get() reads the provider and
 * calls newInstance, which runs the constructor.
 */
package com.lornetia.user.ui.profile.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<BillingRepository> repositoryProvider;

  public BillingViewModel_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call reads the provider again and returns a new BillingViewModel.
   */
  @Override
  public BillingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BillingViewModel_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new BillingViewModel_Factory(repositoryProvider);
  }

  public static BillingViewModel newInstance(BillingRepository repository) {
    return new BillingViewModel(repository);
  }
}
