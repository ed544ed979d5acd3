/*
 * A Dagger factory that supplies OkHttpClient. get resolves a Context from its provider and passes
 * it to the static provideOkHttpClient, which calls AppModule's provider method.
 */
package com.lornetia.user.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks AppModule for a OkHttpClient on every get(). The component keeps the one instance it memoizes.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get is called.
   */
  public static AppModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // client reaches Retrofit.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(context));
  }
}
