/*
 * A Dagger factory that supplies ApiService. get resolves a Retrofit from its provider and passes
 * it to the static provideApiService, which calls AppModule's provider method.
 */
package com.lornetia.user.di;

import retrofit2.Retrofit;

import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks AppModule for a ApiService on every get(). The component keeps the one instance it memoizes.
 */
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; no Retrofit is requested until get is called.
   */
  public static AppModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null ApiService.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiService(retrofit));
  }
}
