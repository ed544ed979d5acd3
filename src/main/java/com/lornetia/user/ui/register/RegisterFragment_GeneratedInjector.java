/*
 * Declares the entry point the dependency graph uses to inject a RegisterFragment.
 */
package com.lornetia.user.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
