/*
 * Binds the activity_login layout to a typed holder. The inflate overloads build the view tree
 * from the layout and hand its root to bind. bind finds the one FragmentContainerView child by ID
 * and passes it, with the root cast to ConstraintLayout, to the private constructor. Callers use
 * getRoot as the content view and reach the fragment container through the public field.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentLogin) {
    this.rootView = rootView;
    this.navHostFragmentLogin = navHostFragmentLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done below,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    missingId: {
      id = R.id.nav_host_fragment_login;
      FragmentContainerView navHostFragmentLogin = rootView.findViewById(id);
      if (navHostFragmentLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, navHostFragmentLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
