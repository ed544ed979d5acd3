/*
 * Builds an AddressRepository for injection from three providers: an ApiService, a Context and
 * SessionPreferences. get pulls one value from each provider in that order and passes them to
 * AddressModule's addressRepository method. The static addressRepository helper does the same with
 * values the caller already holds. checkNotNullFromProvides throws rather than let a null
 * repository escape.
 */
package com.lornetia.user.ui.address;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_AddressRepositoryFactory implements Factory<AddressRepository> {
  /**
   * Providers are kept unresolved, so no dependency is created until get is called.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public AddressModule_AddressRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public AddressRepository get() {
    // Each call asks every provider again, so the factory itself caches no repository between
    // calls.
    return addressRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static AddressModule_AddressRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new AddressModule_AddressRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  /**
   * Argument order must match AddressModule's method: apiService, then context, then
   * sessionPreferences.
   */
  public static AddressRepository addressRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.addressRepository(apiService, context, sessionPreferences));
  }
}
