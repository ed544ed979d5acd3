/*
 * Declares the one method the dependency graph calls to fill LoginActivity's injected members.
 */
package com.lornetia.user.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
