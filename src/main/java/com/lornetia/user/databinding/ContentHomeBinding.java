/*
 * Wraps the root ConstraintLayout of the content_home layout and exposes it through the
 * ViewBinding interface. Both inflate overloads end in bind, which looks up no child views by ID,
 * so the binding holds nothing but the root.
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

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root instead of the parent, while the
    // parent still supplies the root's layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    // Checked by hand because casting null to ConstraintLayout succeeds in Java, which would leave
    // the binding holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentHomeBinding((ConstraintLayout) rootView);
  }
}
