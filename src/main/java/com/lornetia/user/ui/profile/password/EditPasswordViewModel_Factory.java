/*
 * Supplies EditPasswordViewModel instances to Dagger. get() pulls a ProfileRepository from the
 * stored provider and builds the view model through newInstance. create() wraps a given provider
 * in a new factory, and newInstance builds the view model from a repository passed in directly.
 */
package com.lornetia.user.ui.profile.password;

import com.lornetia.user.ui.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class EditPasswordViewModel_Factory implements Factory<EditPasswordViewModel> {
  /**
   * This factory keeps a provider rather than a repository, so each repository is obtained only
   * when get() runs.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public EditPasswordViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public EditPasswordViewModel get() {
    // Each call builds a new view model, and no instance is cached in this factory.
    return newInstance(profileRepositoryProvider.get());
  }

  public static EditPasswordViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new EditPasswordViewModel_Factory(profileRepositoryProvider);
  }

  public static EditPasswordViewModel newInstance(ProfileRepository profileRepository) {
    return new EditPasswordViewModel(profileRepository);
  }
}
