/*
 * Holds typed references to the activity_home views: the drawer root, its navigation view and
 * three text links. inflate builds the tree detached and optionally adds it to a parent. Both
 * entry points end in bind, which casts the root, looks up the four remaining ids in order and
 * stops at the first missing one with a NullPointerException naming it.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import com.lornetia.user.R;

/**
 * Binds activity_home: the drawer is the root, the navigation view holds the menu and the three
 * document links. The nav host lives in the included app_bar_home and gets no field.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up an id, so getRoot()
   * and drawerLayout refer to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView textViewAviso;

  @NonNull
  public final TextView textViewFaqs;

  @NonNull
  public final TextView textViewTerminos;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull TextView textViewAviso,
      @NonNull TextView textViewFaqs, @NonNull TextView textViewTerminos) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.textViewAviso = textViewAviso;
    this.textViewFaqs = textViewFaqs;
    this.textViewTerminos = textViewTerminos;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached separately below, so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and needs no id, so a root that is not a DrawerLayout
      // fails with ClassCastException instead of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.textViewAviso;
      TextView textViewAviso = rootView.findViewById(id);
      if (textViewAviso == null) {
        break missingId;
      }

      id = R.id.textViewFaqs;
      TextView textViewFaqs = rootView.findViewById(id);
      if (textViewFaqs == null) {
        break missingId;
      }

      id = R.id.textViewTerminos;
      TextView textViewTerminos = rootView.findViewById(id);
      if (textViewTerminos == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, navView, textViewAviso,
          textViewFaqs, textViewTerminos);
    }
    // id still holds the failed lookup; when only the FAQ link is absent it is R.id.textViewFaqs,
    // and the message ends in id/textViewFaqs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
