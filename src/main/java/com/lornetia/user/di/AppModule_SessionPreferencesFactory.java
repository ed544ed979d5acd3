/*
 * Supplies SessionPreferences for injection. get asks the context provider for a Context on each
 * call and passes it to AppModule's sessionPreferences method. If that method yields null,
 * checkNotNullFromProvides throws instead, so get never returns null.
 */
package com.lornetia.user.di;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SessionPreferencesFactory implements Factory<SessionPreferences> {
  /**
   * Stored unresolved; no Context is requested until get runs.
   */
  private final Provider<Context> contextProvider;

  public AppModule_SessionPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionPreferences get() {
    return sessionPreferences(contextProvider.get());
  }

  public static AppModule_SessionPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_SessionPreferencesFactory(contextProvider);
  }

  /**
   * Static path used when a Context is already in hand; it applies the same null check as get.
   */
  public static SessionPreferences sessionPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.sessionPreferences(context));
  }
}
