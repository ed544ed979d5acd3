/*
 * Looks up the views of the test motion layout: a background, five guidelines, a logo image and
 * two texts, under a ConstraintLayout root. The inflate overloads build the layout and pass its
 * root to bind. bind finds each required child by id in a fixed order and throws with the name of
 * the first one missing. The motion field is the root itself, cast rather than found by id, so it
 * and getRoot return the same object.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class TestMotionBinding implements ViewBinding {
  /**
   * Same instance as motion; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout background;

  public final Guideline guideline15;

  public final Guideline guideline25;

  public final Guideline guideline50;

  public final Guideline guideline75;

  public final Guideline guideline85;

  public final ImageView iconLogo;

  public final ConstraintLayout motion;

  public final TextView textViewBienvenido;

  public final TextView textViewLogoText;

  private TestMotionBinding(ConstraintLayout rootView, ConstraintLayout background,
      Guideline guideline15, Guideline guideline25,
      Guideline guideline50, Guideline guideline75,
      Guideline guideline85, ImageView iconLogo,
      ConstraintLayout motion, TextView textViewBienvenido,
      TextView textViewLogoText) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no layout params from a
   * container.
   */
  public static TestMotionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it;
   * inflating with false and adding afterwards keeps root as the layout's own root for bind.
   */
  public static TestMotionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so if both guideline_50 and icon_logo are absent, the
   * message names guideline_50.
   */
  public static TestMotionBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Cast only after the seven lookups above have passed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout motion = (ConstraintLayout) rootView;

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

      return new TestMotionBinding((ConstraintLayout) rootView, background, guideline15, guideline25,
          guideline50, guideline75, guideline85, iconLogo, motion, textViewBienvenido,
          textViewLogoText);
    }
    // id holds the failed id, and getResourceName turns it into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
