package com.lornetia.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lornetia.user.data.SessionPreferences;
import com.lornetia.user.databinding.DialogGenericBinding;
import com.lornetia.user.ui.login.LoginActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import javax.inject.Inject;

/**
 * Base of the app's activities. It also does what Hilt's generated activity base does (there is no
 * Hilt Gradle plugin here): it holds the activity component, injects the screen before its
 * onCreate body runs, and gives {@code by viewModels()} Hilt's view-model factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  @Inject
  public SessionPreferences sessionPreferences;

  /** Progress dialog: screens show it before a request and dismiss it when the answer comes. */
  public Dialog dialog;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected BaseActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dialog = progressDialog(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Screens with a Hilt_X base override this with their typed injector. A screen that extends this
   * class directly is injected through its committed X_GeneratedInjector, looked up by name.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      injectByName(generatedComponent(), this);
    }
  }

  static void injectByName(Object component, Object screen) {
    Class<?> type = screen.getClass();
    try {
      Class.forName(type.getName() + "_GeneratedInjector", true, type.getClassLoader())
          .getMethod("inject" + type.getSimpleName(), type).invoke(component, screen);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No generated injector for " + type.getName(), e);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  static Dialog progressDialog(Context context) {
    Dialog progress = new Dialog(context);
    progress.setContentView(new ProgressBar(context));
    progress.setCancelable(false);
    if (progress.getWindow() != null) {
      progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    return progress;
  }

  /** Success messages are short, errors stay longer. */
  public void showToast(String message, Context context, boolean success) {
    Toast.makeText(context, message, success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
  }

  /** Opens the activity of the given instance's class, and finishes this one if asked. */
  public void loadActivity(Activity target, boolean finish) {
    startActivity(new Intent(this, target.getClass()));
    if (finish) {
      finish();
    }
  }

  public void dialogExpiredSession() {
    expiredSession(this, sessionPreferences);
  }

  /** Tells that the session expired; its button logs out and starts over at login. */
  static void expiredSession(Activity activity, SessionPreferences sessionPreferences) {
    Dialog expired = new Dialog(activity);
    DialogGenericBinding binding = DialogGenericBinding.inflate(activity.getLayoutInflater());
    binding.textViewTitle.setText(R.string.sesion_expired);
    binding.buttonEntendido.setOnClickListener(v -> {
      expired.dismiss();
      sessionPreferences.logout();
      activity.startActivity(new Intent(activity, LoginActivity.class)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      activity.finish();
    });
    expired.setContentView(binding.getRoot());
    expired.setCancelable(false);
    expired.show();
  }

  public void soporteWhatsapp(String phone, String message) {
    whatsapp(this, phone, message);
  }

  /** WhatsApp's click-to-chat link with the support number and the message typed in. */
  static void whatsapp(Activity activity, String phone, String message) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://wa.me/" + phone + "?text=" + Uri.encode(message))));
  }

  /** Asks for the location permissions the home map needs. */
  public void requestPermissions() {
    ActivityCompat.requestPermissions(this, new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
  }
}
