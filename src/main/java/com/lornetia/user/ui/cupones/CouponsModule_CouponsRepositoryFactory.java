/*
 * Produces a CouponsRepository by asking CouponsModule's shared INSTANCE to build one from an
 * ApiService, a Context and SessionPreferences. get resolves all three providers at call time and
 * forwards them to the static couponsRepository, so each get call invokes the module method again.
 */
package com.lornetia.user.ui.cupones;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsModule_CouponsRepositoryFactory implements Factory<CouponsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building this factory has no side
   * effects on the graph.
   */
  public CouponsModule_CouponsRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider, Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public CouponsRepository get() {
    return couponsRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static CouponsModule_CouponsRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new CouponsModule_CouponsRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null repository fails
   * at injection time rather than at first use.
   */
  public static CouponsRepository couponsRepository(ApiService apiService, Context context,
      SessionPreferences sessionPreferences) {
    return Preconditions.checkNotNullFromProvides(CouponsModule.INSTANCE.couponsRepository(apiService, context, sessionPreferences));
  }
}
