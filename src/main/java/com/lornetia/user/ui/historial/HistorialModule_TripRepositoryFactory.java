/*
 * Supplies HistorialRepository instances to Dagger by pulling an ApiService, a Context and
 * SessionPreferences from their providers and handing them to HistorialModule's tripRepository
 * method. Each get() call resolves all three providers afresh and delegates, so any scoping or
 * caching of the repository is decided outside this class.
 */
package com.lornetia.user.ui.historial;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistorialModule_TripRepositoryFactory implements Factory<HistorialRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public HistorialModule_TripRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public HistorialRepository get() {
    // Providers are queried in parameter order: api service, context, then session preferences.
    return tripRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static HistorialModule_TripRepositoryFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    return new HistorialModule_TripRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static HistorialRepository tripRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    // Delegates to the HistorialModule singleton and throws if that method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(HistorialModule.INSTANCE.tripRepository(apiService, context, sessionPreferences));
  }
}
