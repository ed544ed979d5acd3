/*
 * Sets the sessionPreferences field of a FirebaseService that already exists, since field
 * injection happens after construction. injectMembers takes one value from the provider on each
 * call and writes it through injectSessionPreferences. The assignment is direct, so the field must
 * be visible from this package.
 */
package com.lornetia.user.service;

import com.lornetia.user.data.SessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public FirebaseService_MembersInjector(Provider<SessionPreferences> sessionPreferencesProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new FirebaseService_MembersInjector(sessionPreferencesProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
  }

  /**
   * Usable without a provider, for example when a caller already holds the SessionPreferences
   * value to assign.
   */
  public static void injectSessionPreferences(FirebaseService instance,
      SessionPreferences sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }
}
