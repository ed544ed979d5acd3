/*
 * Binds the app_bar_home layout to a holder that keeps only its root ConstraintLayout; the class
 * declares no child view fields. The inflate overloads build the tree and pass its root to bind,
 * which checks it and wraps it.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppBarHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView, and casting null succeeds. Without this check, a null
    // argument would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppBarHomeBinding((ConstraintLayout) rootView);
  }
}
