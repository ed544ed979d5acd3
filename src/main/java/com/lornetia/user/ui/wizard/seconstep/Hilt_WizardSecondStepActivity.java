package com.lornetia.user.ui.wizard.seconstep;

import com.lornetia.user.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for WizardSecondStepActivity, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed WizardSecondStepActivity_GeneratedInjector before its onCreate body runs.
 * The component manager and the view-model factory come from BaseActivity.
 */
public abstract class Hilt_WizardSecondStepActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WizardSecondStepActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WizardSecondStepActivity_GeneratedInjector) this.generatedComponent()).injectWizardSecondStepActivity(UnsafeCasts.<WizardSecondStepActivity>unsafeCast(this));
    }
  }
}
