/*
 * Binds the dialog_generic layout, keeping its root ConstraintLayout, one button and two text
 * views in final fields. inflate builds the views and calls bind, which resolves the three
 * children by ID. bind either returns a full binding or throws, naming the first child it could
 * not find. The private constructor is used only by bind, so none of the fields are ever null.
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

public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEntendido;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  private DialogGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEntendido, @NonNull TextView textViewDesc,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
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
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so it returns the new root rather than the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogGenericBinding((ConstraintLayout) rootView, buttonEntendido, textViewDesc,
          textViewTitle);
    }
    // Only the first failure is reported: if textViewDesc and textViewTitle are both missing, the
    // message names textViewDesc, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
