/*
 * Creates RegisterViewModel instances from a provider of RegisterRepository. get resolves the
 * provider and passes the result to newInstance, which calls the constructor directly.
 */
package com.lornetia.user.ui.register;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<RegisterRepository> loginRepositoryProvider;

  public RegisterViewModel_Factory(Provider<RegisterRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Every call builds a fresh view model, so the caller controls how long one instance lives.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<RegisterRepository> loginRepositoryProvider) {
    return new RegisterViewModel_Factory(loginRepositoryProvider);
  }

  public static RegisterViewModel newInstance(RegisterRepository loginRepository) {
    return new RegisterViewModel(loginRepository);
  }
}
