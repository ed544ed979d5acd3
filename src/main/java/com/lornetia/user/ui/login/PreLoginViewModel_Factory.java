/*
 * Builds PreLoginViewModel from a provided LoginRepository. The create method stores the provider,
 * and get resolves it and passes it to newInstance, which invokes the constructor.
 */
package com.lornetia.user.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreLoginViewModel_Factory implements Factory<PreLoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public PreLoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PreLoginViewModel get() {
    // Each call makes a new view model, and the repository it receives is whatever the provider
    // yields at that moment.
    return newInstance(loginRepositoryProvider.get());
  }

  public static PreLoginViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PreLoginViewModel_Factory(loginRepositoryProvider);
  }

  public static PreLoginViewModel newInstance(LoginRepository loginRepository) {
    return new PreLoginViewModel(loginRepository);
  }
}
