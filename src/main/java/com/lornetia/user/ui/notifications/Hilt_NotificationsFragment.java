package com.lornetia.user.ui.notifications;

import com.lornetia.user.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for NotificationsFragment, written by hand as Hilt generates it (no Gradle plugin
 * here): injects it through its committed NotificationsFragment_GeneratedInjector when it is attached.
 * The component manager and the view-model factory come from BaseFragment.
 */
public abstract class Hilt_NotificationsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotificationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationsFragment_GeneratedInjector) this.generatedComponent()).injectNotificationsFragment(UnsafeCasts.<NotificationsFragment>unsafeCast(this));
    }
  }
}
