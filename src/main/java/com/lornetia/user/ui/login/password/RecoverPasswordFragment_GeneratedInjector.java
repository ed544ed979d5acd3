/*
 * Declares the one method the dependency graph calls to fill RecoverPasswordFragment's injected
 * members.
 */
package com.lornetia.user.ui.login.password;

public interface RecoverPasswordFragment_GeneratedInjector {
  void injectRecoverPasswordFragment(RecoverPasswordFragment recoverPasswordFragment);
}
