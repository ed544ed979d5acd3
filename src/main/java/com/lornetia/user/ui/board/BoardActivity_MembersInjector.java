/*
 * Fills BoardActivity's sessionPreferences field: injectMembers fetches a SessionPreferences from
 * the provider and passes it to the static injectSessionPreferences, which assigns it to the
 * field.
 */
package com.lornetia.user.ui.board;

import com.lornetia.user.data.SessionPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardActivity_MembersInjector implements MembersInjector<BoardActivity> {
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public BoardActivity_MembersInjector(Provider<SessionPreferences> sessionPreferencesProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  public static MembersInjector<BoardActivity> create(
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new BoardActivity_MembersInjector(sessionPreferencesProvider);
  }

  @Override
  public void injectMembers(BoardActivity instance) {
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must be non-private and visible from this package; any
   * earlier value is overwritten.
   */
  public static void injectSessionPreferences(BoardActivity instance,
      SessionPreferences sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }
}
