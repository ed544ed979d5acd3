/*
 * Builds RecoverPasswordViewModel from a LoginRepository. The create method captures the provider,
 * and each get call resolves it and calls newInstance, which runs the constructor, so a fresh view
 * model comes back every time.
 */
package com.lornetia.user.ui.login.password;

import com.lornetia.user.ui.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public RecoverPasswordViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // The repository is fetched per call rather than cached here, so any sharing depends on how
    // the provider's binding is set up.
    return newInstance(loginRepositoryProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new RecoverPasswordViewModel_Factory(loginRepositoryProvider);
  }

  public static RecoverPasswordViewModel newInstance(LoginRepository loginRepository) {
    return new RecoverPasswordViewModel(loginRepository);
  }
}
