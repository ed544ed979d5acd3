/*
 * Exposes one entry point that supplies a FragmentOnboardingThree with its injected dependencies.
 */
package com.lornetia.user.ui.board;

public interface FragmentOnboardingThree_GeneratedInjector {
  void injectFragmentOnboardingThree(FragmentOnboardingThree fragmentOnboardingThree);
}
