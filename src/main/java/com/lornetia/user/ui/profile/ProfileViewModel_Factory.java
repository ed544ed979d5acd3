/*
 * Creates ProfileViewModel through its constructor, feeding it a ProfileRepository,
 * SessionPreferences and a BillingRepository taken from three providers. create() only wraps the
 * providers. get() resolves all three on every call and delegates to newInstance, which callers
 * holding ready values can also use directly. No module method sits in between, so the constructor
 * receives exactly what the providers return.
 */
package com.lornetia.user.ui.profile;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.ui.profile.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Each call builds a separate ProfileViewModel, because providers are read again and nothing is
   * kept.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(profileRepositoryProvider.get(), sessionPreferencesProvider.get(), billingRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new ProfileViewModel_Factory(profileRepositoryProvider, sessionPreferencesProvider, billingRepositoryProvider);
  }

  /**
   * The argument order must match the ProfileViewModel constructor's parameter list, since values
   * are passed positionally.
   */
  public static ProfileViewModel newInstance(ProfileRepository profileRepository,
      SessionPreferences sessionPreferences, BillingRepository billingRepository) {
    return new ProfileViewModel(profileRepository, sessionPreferences, billingRepository);
  }
}
