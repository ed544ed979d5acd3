package com.lornetia.user.ui.board;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BoardActivity, which is not a BaseActivity: it injects the board's own
 * sessionPreferences and, as a component holder, lets the onboarding fragments get their
 * component from it.
 */
public abstract class Hilt_BoardActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BoardActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once the activity has a context, before onCreate's body.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BoardActivity_GeneratedInjector) this.generatedComponent()).injectBoardActivity(UnsafeCasts.<BoardActivity>unsafeCast(this));
    }
  }
}
