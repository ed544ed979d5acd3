/*
 * Builds a RegisterRepository for the dependency graph from three providers: an ApiService, a
 * Context and a SessionPreferences. get resolves them and hands them to RegisterModule's provider
 * method. Nothing is cached here, so each get call asks every provider again and calls the module
 * method again.
 */
package com.lornetia.user.ui.register;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_RegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public RegisterModule_RegisterRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public RegisterRepository get() {
    // The providers are resolved in argument order, only when a repository is requested, so a
    // failure in one provider stops construction before the module runs.
    return registerRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static RegisterModule_RegisterRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new RegisterModule_RegisterRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static RegisterRepository registerRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // cannot reach any injection site.
    return Preconditions.checkNotNullFromProvides(RegisterModule.INSTANCE.registerRepository(apiService, context, sessionPreferences));
  }
}
