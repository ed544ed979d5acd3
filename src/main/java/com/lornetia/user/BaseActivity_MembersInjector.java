/*
 * Sets the sessionPreferences field of a BaseActivity for Dagger: create or the constructor stores
 * a Provider, and injectMembers asks it for a SessionPreferences on each call and hands that to
 * the static injectSessionPreferences, which does the plain field assignment.
 */
package com.lornetia.user;

import com.lornetia.user.data.SessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<SessionPreferences> sessionPreferencesProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new BaseActivity_MembersInjector(sessionPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call asks the provider anew, so whether two activities get the same object depends on
    // how SessionPreferences is bound, not on this class.
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
  }

  public static void injectSessionPreferences(BaseActivity instance,
      SessionPreferences sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }
}
