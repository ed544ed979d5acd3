/*
 * Builds AddBillingViewModel by constructor from one BillingRepository provider. create() stores
 * the provider, get() resolves it, and newInstance does the construction, which can also be called
 * with a repository already in hand.
 */
package com.lornetia.user.ui.profile.billing.add;

import com.lornetia.user.ui.profile.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBillingViewModel_Factory implements Factory<AddBillingViewModel> {
  private final Provider<BillingRepository> repositoryProvider;

  public AddBillingViewModel_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call reads the provider again and returns a new AddBillingViewModel rather than a shared
   * one.
   */
  @Override
  public AddBillingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddBillingViewModel_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new AddBillingViewModel_Factory(repositoryProvider);
  }

  public static AddBillingViewModel newInstance(BillingRepository repository) {
    return new AddBillingViewModel(repository);
  }
}
