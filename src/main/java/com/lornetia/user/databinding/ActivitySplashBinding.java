/*
 * Binds the activity_splash layout, whose root is a MotionLayout, to a typed holder of ten views.
 * The inflate overloads build the tree and pass its root to bind. bind looks up nine children by
 * ID in order, takes the root itself as the motion field, and calls the private constructor only
 * when every lookup succeeds. Five of the ten fields are Guideline references. The root is exposed
 * both through getRoot and through the public motion field.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final ImageView iconLogo;

  /**
   * Holds the same object that getRoot returns, since bind fills it from the root rather than from
   * a child lookup.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final TextView textViewBienvenido;

  @NonNull
  public final TextView textViewLogoText;

  /**
   * Private, so instances only come from bind, with every field checked or taken from the root.
   */
  private ActivitySplashBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout background, @NonNull Guideline guideline15,
      @NonNull Guideline guideline25, @NonNull Guideline guideline50, @NonNull Guideline guideline75,
      @NonNull Guideline guideline85, @NonNull ImageView iconLogo, @NonNull MotionLayout motion,
      @NonNull TextView textViewBienvenido, @NonNull TextView textViewLogoText) {
    this.rootView = rootView;
    this.background = background;
    this.guideline15 = guideline15;
    this.guideline25 = guideline25;
    this.guideline50 = guideline50;
    this.guideline75 = guideline75;
    this.guideline85 = guideline85;
    this.iconLogo = iconLogo;
    this.motion = motion;
    this.textViewBienvenido = textViewBienvenido;
    this.textViewLogoText = textViewLogoText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root that bind expects;
    // attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    // The ID of the first missing view is left in id when the block is exited. For example, if
    // guideline_50 is absent, background, guideline_15 and guideline_25 are found first, and the
    // error names guideline_50.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.guideline_15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline_25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = rootView.findViewById(id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline_75;
      Guideline guideline75 = rootView.findViewById(id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline_85;
      Guideline guideline85 = rootView.findViewById(id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.icon_logo;
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root view. The cast throws
      // ClassCastException if the layout's root is not a MotionLayout.
      MotionLayout motion = (MotionLayout) rootView;

      id = R.id.textViewBienvenido;
      TextView textViewBienvenido = rootView.findViewById(id);
      if (textViewBienvenido == null) {
        break missingId;
      }

      id = R.id.textViewLogoText;
      TextView textViewLogoText = rootView.findViewById(id);
      if (textViewLogoText == null) {
        break missingId;
      }

      // Both the first argument and motion refer to the same rootView object.
      return new ActivitySplashBinding((MotionLayout) rootView, background, guideline15, guideline25,
          guideline50, guideline75, guideline85, iconLogo, motion, textViewBienvenido,
          textViewLogoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
