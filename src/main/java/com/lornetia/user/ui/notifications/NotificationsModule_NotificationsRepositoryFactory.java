/*
 * Supplies a NotificationsRepository to Dagger. The create method stores providers for an
 * ApiService, a Context and SessionPreferences. Each get call resolves all three and passes them
 * to NotificationsModule.INSTANCE.notificationsRepository, and the static notificationsRepository
 * method also lets the module method be reached directly with objects already in hand.
 */
package com.lornetia.user.ui.notifications;

import android.content.Context;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_NotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public NotificationsModule_NotificationsRepositoryFactory(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Providers are resolved on every call in parameter order, so the module method runs again
    // each time get is invoked.
    return notificationsRepository(apiServiceProvider.get(), contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static NotificationsModule_NotificationsRepositoryFactory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new NotificationsModule_NotificationsRepositoryFactory(apiServiceProvider, contextProvider, sessionPreferencesProvider);
  }

  public static NotificationsRepository notificationsRepository(ApiService apiService,
      Context context, SessionPreferences prefs) {
    // checkNotNullFromProvides throws when the module returns null, so a missing repository fails
    // here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.INSTANCE.notificationsRepository(apiService, context, prefs));
  }
}
