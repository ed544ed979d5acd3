/*
 * Declares the one method the dependency graph calls to fill LoginFragment's injected members.
 */
package com.lornetia.user.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
