/*
 * Builds PaymentsRepository for Dagger by reading ApiService, Context and SessionPreferences from
 * the injected providers and passing them to ProfileModule.INSTANCE.paymentsRepository. create()
 * only stores the providers, and nothing is resolved until get() runs. The static
 * paymentsRepository method does the same module call when the caller already has the three
 * values.
 */
package com.lornetia.user.ui.profile;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;
import com.lornetia.user.ui.profile.payments.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_PaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public ProfileModule_PaymentsRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * Each call resolves the providers in the order of the module method's parameters and builds a
   * new result with no caching at this level.
   */
  @Override
  public PaymentsRepository get() {
    return paymentsRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static ProfileModule_PaymentsRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new ProfileModule_PaymentsRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static PaymentsRepository paymentsRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    // A null from the module is turned into an exception here, so callers of either path never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.paymentsRepository(apiService, context, sessionPreferences));
  }
}
