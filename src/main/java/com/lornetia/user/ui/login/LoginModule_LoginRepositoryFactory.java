/*
 * Supplies a LoginRepository to Dagger by resolving an ApiService, a Context and
 * SessionPreferences from their providers and passing them to
 * LoginModule.INSTANCE.loginRepository. The create method stores the three providers in a factory
 * instance, and each get call resolves them again.
 */
package com.lornetia.user.ui.login;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public LoginModule_LoginRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public LoginRepository get() {
    // The providers are resolved in parameter order on every call, so each get call reaches the
    // module method once more.
    return loginRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static LoginModule_LoginRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new LoginModule_LoginRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static LoginRepository loginRepository(ApiService apiService, Context context,
      SessionPreferences prefs) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.loginRepository(apiService, context, prefs));
  }
}
