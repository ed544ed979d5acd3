/*
 * Exposes one entry point that supplies a FragmentOnboardingOne with its injected dependencies.
 */
package com.lornetia.user.ui.board;

public interface FragmentOnboardingOne_GeneratedInjector {
  void injectFragmentOnboardingOne(FragmentOnboardingOne fragmentOnboardingOne);
}
