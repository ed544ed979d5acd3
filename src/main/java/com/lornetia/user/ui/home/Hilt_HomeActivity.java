package com.lornetia.user.ui.home;

import com.lornetia.user.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for HomeActivity, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed HomeActivity_GeneratedInjector before its onCreate body runs.
 * The component manager and the view-model factory come from BaseActivity.
 */
public abstract class Hilt_HomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
