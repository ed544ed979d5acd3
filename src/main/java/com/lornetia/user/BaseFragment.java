package com.lornetia.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.model.Marker;
import com.lornetia.user.data.SessionPreferences;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import javax.inject.Inject;

/**
 * Base of the app's fragments. Like Hilt's generated fragment base (there is no Hilt Gradle plugin
 * here) it holds the fragment component, injects the screen when it is attached, and gives
 * {@code by viewModels()} Hilt's view-model factory. The hosting activity must be a Hilt activity.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  @Inject
  public SessionPreferences sessionPreferences;

  private Dialog dialog;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
    dialog = BaseActivity.progressDialog(context);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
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
      BaseActivity.injectByName(generatedComponent(), this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Progress dialog: screens show it before a request and dismiss it when the answer comes. */
  public Dialog getDialog() {
    return dialog;
  }

  /** Success messages are short, errors stay longer. */
  public void showToast(String message, Context context, boolean success) {
    Toast.makeText(context, message, success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
  }

  /** Opens the activity of the given instance's class, and finishes the host if asked. */
  public void loadActivity(Activity target, boolean finish) {
    startActivity(new Intent(requireActivity(), target.getClass()));
    if (finish) {
      requireActivity().finish();
    }
  }

  public void dialogExpiredSession() {
    BaseActivity.expiredSession(requireActivity(), sessionPreferences);
  }

  public void soporteWhatsapp(String phone, String message) {
    BaseActivity.whatsapp(requireActivity(), phone, message);
  }

  public void shareIntent(String text) {
    startActivity(Intent.createChooser(
        new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
  }

  /** Opens the dialer with the number filled in. */
  public void makeCall(String phone) {
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
  }

  /** Turns the marker to the heading, in degrees clockwise from north. */
  public void rotateMarker(Marker marker, float bearing) {
    marker.setRotation(bearing);
  }

  public boolean checkPermissions() {
    return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  public boolean isLocationEnabled() {
    LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }
}
