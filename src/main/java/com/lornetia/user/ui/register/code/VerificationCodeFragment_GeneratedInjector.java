/*
 * Declares the entry point the graph uses to inject a VerificationCodeFragment.
 */
package com.lornetia.user.ui.register.code;

public interface VerificationCodeFragment_GeneratedInjector {
  void injectVerificationCodeFragment(VerificationCodeFragment verificationCodeFragment);
}
