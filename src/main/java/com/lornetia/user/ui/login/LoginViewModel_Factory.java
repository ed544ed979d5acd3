/*
 * Builds LoginViewModel from a LoginRepository and SessionPreferences. The create method wraps the
 * two providers. The get method resolves both and hands them to newInstance, which calls the
 * constructor directly and can also be used with objects already in hand.
 */
package com.lornetia.user.ui.login;

import com.lornetia.user.data.SessionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are resolved on each call, and newInstance uses new, so every get call
    // returns a distinct view model.
    return newInstance(loginRepositoryProvider.get(), sessionPreferencesProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, sessionPreferencesProvider);
  }

  public static LoginViewModel newInstance(LoginRepository loginRepository,
      SessionPreferences sessionPreferences) {
    return new LoginViewModel(loginRepository, sessionPreferences);
  }
}
