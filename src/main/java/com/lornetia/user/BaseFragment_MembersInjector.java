package com.lornetia.user;

import com.lornetia.user.data.SessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment.sessionPreferences. The field is assigned directly from this class, so it
 * must stay visible within the package.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public BaseFragment_MembersInjector(Provider<SessionPreferences> sessionPreferencesProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new BaseFragment_MembersInjector(sessionPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Calls get() on every injection, so whether fragments share one SessionPreferences depends
    // on the scope of its binding.
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
  }

  public static void injectSessionPreferences(BaseFragment instance,
      SessionPreferences sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }
}
