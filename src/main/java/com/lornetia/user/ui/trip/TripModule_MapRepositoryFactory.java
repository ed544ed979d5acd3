/*
 * Supplies MapsRepository to the dependency graph. Note that the method is named mapRepository
 * while the type is MapsRepository. get resolves ApiService, Context and SessionPreferences and
 * forwards them to TripModule's mapRepository method. The factory keeps no instance between calls.
 */
package com.lornetia.user.ui.trip;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripModule_MapRepositoryFactory implements Factory<MapsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public TripModule_MapRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public MapsRepository get() {
    // All three providers are resolved again on every call, in argument order.
    return mapRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static TripModule_MapRepositoryFactory create(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    return new TripModule_MapRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static MapsRepository mapRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    // Rejects a null result from TripModule by throwing, so no injection site receives a null
    // MapsRepository.
    return Preconditions.checkNotNullFromProvides(TripModule.INSTANCE.mapRepository(apiService, context, sessionPreferences));
  }
}
