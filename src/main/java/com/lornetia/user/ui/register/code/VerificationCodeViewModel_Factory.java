/*
 * Produces VerificationCodeViewModel instances for the graph. They take the same
 * RegisterRepository type that RegisterViewModel receives. get fetches the repository from its
 * provider at call time and passes it to newInstance.
 */
package com.lornetia.user.ui.register.code;

import com.lornetia.user.ui.register.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodeViewModel_Factory implements Factory<VerificationCodeViewModel> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public VerificationCodeViewModel_Factory(
      Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    // No caching takes place: each call builds a new view model around whatever the provider
    // returns at that moment.
    return newInstance(registerRepositoryProvider.get());
  }

  public static VerificationCodeViewModel_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new VerificationCodeViewModel_Factory(registerRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * Provider.
   */
  public static VerificationCodeViewModel newInstance(RegisterRepository registerRepository) {
    return new VerificationCodeViewModel(registerRepository);
  }
}
