/*
 * Builds a SettingsRepository for the dependency graph from three providers: ApiService, Context
 * and SessionPreferences. get resolves all three and forwards them to SettingsModule's provider
 * method. Nothing is cached here, so each get call resolves every provider again and calls the
 * module method again.
 */
package com.lornetia.user.ui.settings;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public SettingsModule_SettingsRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public SettingsRepository get() {
    // The providers are resolved in argument order at request time, so an exception in one
    // provider stops construction before the module method is reached.
    return settingsRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static SettingsModule_SettingsRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new SettingsModule_SettingsRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static SettingsRepository settingsRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so no null repository is
    // ever handed to a dependent.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.settingsRepository(apiService, context, sessionPreferences));
  }
}
