/*
 * An interface whose single method takes an EditPasswordFragment to inject into it.
 */
package com.lornetia.user.ui.profile.password;

public interface EditPasswordFragment_GeneratedInjector {
  void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment);
}
