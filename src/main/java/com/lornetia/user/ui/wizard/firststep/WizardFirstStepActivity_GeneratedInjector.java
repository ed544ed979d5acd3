/*
 * Declares the hook the injector calls to fill a WizardFirstStepActivity's injected members.
 */
package com.lornetia.user.ui.wizard.firststep;

public interface WizardFirstStepActivity_GeneratedInjector {
  void injectWizardFirstStepActivity(WizardFirstStepActivity wizardFirstStepActivity);
}
