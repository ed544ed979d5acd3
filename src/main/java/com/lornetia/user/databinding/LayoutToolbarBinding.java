/*
 * Gives typed access to the views of the layout_toolbar layout: a ConstraintLayout root with the
 * action_back and action_logout image views and the toolbar_title text view. inflate builds the
 * tree and hands its root to bind; bind looks up the three required child IDs and throws at the
 * first one missing, so no field of a returned binding is null.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final ImageView actionLogout;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBack, @NonNull ImageView actionLogout,
      @NonNull ConstraintLayout layoutToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionLogout = actionLogout;
    this.layoutToolbar = layoutToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true, the root is added by hand and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // id tracks the last ID tried; if action_back is present but action_logout is not, the
    // exception names action_logout.
    int id;
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = (ImageView) rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_logout;
      ImageView actionLogout = (ImageView) rootView.findViewById(id);
      if (actionLogout == null) {
        break missingId;
      }

      // The root view itself is the toolbar layout.
      ConstraintLayout layoutToolbar = (ConstraintLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView and layoutToolbar receive the same object, so both fields reach the one root
      // view; the cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, actionBack, actionLogout,
          layoutToolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
