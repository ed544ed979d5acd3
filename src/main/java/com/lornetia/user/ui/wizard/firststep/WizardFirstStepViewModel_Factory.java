/*
 * Builds WizardFirstStepViewModel objects for Dagger by fetching a ProfileRepository from the held
 * provider and passing it to the constructor.
 */
package com.lornetia.user.ui.wizard.firststep;

import com.lornetia.user.ui.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardFirstStepViewModel_Factory implements Factory<WizardFirstStepViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public WizardFirstStepViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public WizardFirstStepViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how ProfileRepository is bound.
    return newInstance(profileRepositoryProvider.get());
  }

  public static WizardFirstStepViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new WizardFirstStepViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static WizardFirstStepViewModel newInstance(ProfileRepository profileRepository) {
    return new WizardFirstStepViewModel(profileRepository);
  }
}
