/*
 * Produces ProfileRepository by passing the ApiService, Context and SessionPreferences held by its
 * providers into ProfileModule.INSTANCE.profileRepository. get() draws fresh values from the
 * providers on every call. The static profileRepository method lets a caller that already has the
 * three values reach the same module call and the same null check.
 */
package com.lornetia.user.ui.profile;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public ProfileModule_ProfileRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * There is no caching here, so repeated calls repeat the provider lookups and the module call.
   */
  @Override
  public ProfileRepository get() {
    return profileRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static ProfileModule_ProfileRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new ProfileModule_ProfileRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static ProfileRepository profileRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // stops here.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.profileRepository(apiService, context, sessionPreferences));
  }
}
