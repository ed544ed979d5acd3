/*
 * Holds the views of the dialog_generic_two_buttons layout: a root ConstraintLayout, two buttons
 * and two text views, in final fields. The inflate overloads build the view tree and call bind.
 * bind finds each child by ID in a fixed order, stops at the first miss, and then throws
 * NullPointerException with that ID's resource name. When every lookup succeeds, it casts the root
 * and calls the private constructor, the only way an instance is made, so callers never see a null
 * field.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class DialogGenericTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonEntendido;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  private DialogGenericTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonEntendido, @NonNull TextView textViewDesc,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEntendido = buttonEntendido;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; it is attached afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_generic_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericTwoButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run cancel button, confirm button, description, title; this order fixes which ID
      // the error names when several are missing.
      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonEntendido;
      Button buttonEntendido = rootView.findViewById(id);
      if (buttonEntendido == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all four
      // lookups pass.
      return new DialogGenericTwoButtonsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonEntendido, textViewDesc, textViewTitle);
    }
    // Example: with buttonEntendido and textViewTitle both missing, id still holds
    // buttonEntendido's ID when the block is left, so that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
