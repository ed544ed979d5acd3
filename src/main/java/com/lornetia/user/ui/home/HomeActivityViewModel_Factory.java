/*
 * Builds HomeActivityViewModel instances for Dagger, resolving a ProfileRepository from its
 * provider on each get() and passing it to the constructor.
 */
package com.lornetia.user.ui.home;

import com.lornetia.user.ui.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public HomeActivityViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new HomeActivityViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Bypasses the provider when a repository is already at hand.
   */
  public static HomeActivityViewModel newInstance(ProfileRepository profileRepository) {
    return new HomeActivityViewModel(profileRepository);
  }
}
