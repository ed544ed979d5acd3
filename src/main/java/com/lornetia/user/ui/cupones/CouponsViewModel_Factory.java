/*
 * Builds CouponsViewModel instances: get resolves a CouponsRepository from the stored provider
 * each time and passes it to newInstance, which calls the constructor. create is the static entry
 * that wraps a provider.
 */
package com.lornetia.user.ui.cupones;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  public CouponsViewModel_Factory(Provider<CouponsRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public CouponsViewModel get() {
    return newInstance(couponsRepositoryProvider.get());
  }

  public static CouponsViewModel_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider) {
    return new CouponsViewModel_Factory(couponsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static CouponsViewModel newInstance(CouponsRepository couponsRepository) {
    return new CouponsViewModel(couponsRepository);
  }
}
