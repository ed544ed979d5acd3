/*
 * An interface whose single method takes an EditProfileActivity to inject into it.
 */
package com.lornetia.user.ui.profile.edit;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
