/*
 * Declares the hook the injector calls to fill a WizardSecondStepActivity's injected members.
 */
package com.lornetia.user.ui.wizard.seconstep;

public interface WizardSecondStepActivity_GeneratedInjector {
  void injectWizardSecondStepActivity(WizardSecondStepActivity wizardSecondStepActivity);
}
