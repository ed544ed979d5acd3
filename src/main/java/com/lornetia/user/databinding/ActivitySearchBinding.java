/*
 * Binds the activity_search layout to a typed holder of its root CoordinatorLayout and eight child
 * views. The inflate overloads build the tree and pass its root to bind. bind looks up every child
 * by ID in a fixed order and calls the private constructor only when all eight are found. The
 * fields are final and the constructor is private, so each instance returned holds a non-null
 * reference for every field. The holder only keeps references to views owned by the inflated tree.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lornetia.user.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView autoCompleteOrigin;

  @NonNull
  public final Button buttonRequestRide;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardViewLayout;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final FrameLayout maps;

  /**
   * Declared as ImageView, so only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView textViewMoneyIndicator;

  /**
   * Private, so every instance comes from bind, after each argument has passed its null check.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView autoCompleteOrigin,
      @NonNull Button buttonRequestRide, @NonNull CardView cardView,
      @NonNull ConstraintLayout cardViewLayout, @NonNull ImageView imageViewMenu,
      @NonNull FrameLayout maps, @NonNull ImageView textViewMoneyIndicator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoCompleteOrigin = autoCompleteOrigin;
    this.buttonRequestRide = buttonRequestRide;
    this.cardView = cardView;
    this.cardViewLayout = cardViewLayout;
    this.imageViewMenu = imageViewMenu;
    this.maps = maps;
    this.textViewMoneyIndicator = textViewMoneyIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from its own XML attributes, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root itself, which bind needs as
    // rootView. Attaching separately keeps the return value the same whichever way attachToParent
    // is set.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    // Lookups stop at the first view that is missing, and id still holds that view's ID. For
    // example, if cardView is absent, the first three lookups succeed, id is set to R.id.cardView,
    // and the error names that ID rather than any later one. findViewById also matches the root
    // itself, and a found view of the wrong class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autoCompleteOrigin;
      TextView autoCompleteOrigin = rootView.findViewById(id);
      if (autoCompleteOrigin == null) {
        break missingId;
      }

      id = R.id.buttonRequestRide;
      Button buttonRequestRide = rootView.findViewById(id);
      if (buttonRequestRide == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewLayout;
      ConstraintLayout cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.maps;
      FrameLayout maps = rootView.findViewById(id);
      if (maps == null) {
        break missingId;
      }

      id = R.id.textViewMoneyIndicator;
      ImageView textViewMoneyIndicator = rootView.findViewById(id);
      if (textViewMoneyIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout,
          autoCompleteOrigin, buttonRequestRide, cardView, cardViewLayout, imageViewMenu, maps,
          textViewMoneyIndicator);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout's ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
