/*
 * Declares the one method the dependency graph calls to fill PreLoginFragment's injected members.
 */
package com.lornetia.user.ui.login;

public interface PreLoginFragment_GeneratedInjector {
  void injectPreLoginFragment(PreLoginFragment preLoginFragment);
}
