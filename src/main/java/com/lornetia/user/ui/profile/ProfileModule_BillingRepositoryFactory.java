/*
 * Supplies BillingRepository instances to Dagger by taking an ApiService, a Context and
 * SessionPreferences from its three providers and passing them to
 * ProfileModule.INSTANCE.billingRepository. There are two ways in: get() resolves the providers
 * itself, while the static billingRepository method takes values that are already built. Both
 * paths end in the same null check.
 */
package com.lornetia.user.ui.profile;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;
import com.lornetia.user.ui.profile.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_BillingRepositoryFactory implements Factory<BillingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public ProfileModule_BillingRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * Nothing is cached here, so each call asks all three providers again and runs the module method
   * again.
   */
  @Override
  public BillingRepository get() {
    return billingRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static ProfileModule_BillingRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new ProfileModule_BillingRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static BillingRepository billingRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // on to the code that receives the repository.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.billingRepository(apiService, context, sessionPreferences));
  }
}
