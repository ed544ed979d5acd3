/*
 * A Dagger factory that supplies Retrofit. get resolves an OkHttpClient from its provider and
 * passes it to the static provideRetrofit, which calls AppModule's provider method.
 */
package com.lornetia.user.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks AppModule for a Retrofit on every get(). The component keeps the one instance it memoizes.
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  /**
   * Only wraps the provider; no client is built until get is called.
   */
  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // ApiService factory never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
