/*
 * Builds WizardSecondStepViewModel objects for Dagger by fetching a ProfileRepository from the
 * held provider and passing it to the constructor.
 */
package com.lornetia.user.ui.wizard.seconstep;

import com.lornetia.user.ui.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardSecondStepViewModel_Factory implements Factory<WizardSecondStepViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public WizardSecondStepViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public WizardSecondStepViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how ProfileRepository is bound.
    return newInstance(profileRepositoryProvider.get());
  }

  public static WizardSecondStepViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new WizardSecondStepViewModel_Factory(profileRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static WizardSecondStepViewModel newInstance(ProfileRepository profileRepository) {
    return new WizardSecondStepViewModel(profileRepository);
  }
}
