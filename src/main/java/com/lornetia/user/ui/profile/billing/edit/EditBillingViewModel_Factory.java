/*
 * Supplies EditBillingViewModel instances to Dagger. get() takes a BillingRepository from the
 * stored provider and hands it to newInstance. create() wraps a provider in a new factory, and
 * newInstance lets a caller pass a repository directly without any provider.
 */
package com.lornetia.user.ui.profile.billing.edit;

import com.lornetia.user.ui.profile.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class EditBillingViewModel_Factory implements Factory<EditBillingViewModel> {
  private final Provider<BillingRepository> repositoryProvider;

  public EditBillingViewModel_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditBillingViewModel get() {
    // The provider is asked again on every call and a fresh view model is built each time, so
    // nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static EditBillingViewModel_Factory create(
      Provider<BillingRepository> repositoryProvider) {
    return new EditBillingViewModel_Factory(repositoryProvider);
  }

  public static EditBillingViewModel newInstance(BillingRepository repository) {
    return new EditBillingViewModel(repository);
  }
}
