/*
 * Exposes one entry point that supplies a FragmentOnboardingTwo with its injected dependencies.
 */
package com.lornetia.user.ui.board;

public interface FragmentOnboardingTwo_GeneratedInjector {
  void injectFragmentOnboardingTwo(FragmentOnboardingTwo fragmentOnboardingTwo);
}
