/*
 * Binds the dialog_cancel_trip layout: a root ConstraintLayout, two buttons and two text views,
 * each kept in a final field. inflate creates the view tree and defers to bind, which resolves
 * each child by ID in turn and either returns a complete binding or throws NullPointerException
 * carrying the resource name of the first absent view. Callers can use the fields directly with no
 * null checks, because bind, the only caller of the private constructor, never passes a null.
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

public final class DialogCancelTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final Button buttonContinuar;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewDialogTitle;

  private DialogCancelTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancelar, @NonNull Button buttonContinuar,
      @NonNull TextView textViewDesc, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonContinuar = buttonContinuar;
    this.textViewDesc = textViewDesc;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching happens afterwards through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTripBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancelar;
      // findViewById searches the whole subtree under rootView; if the view with this ID is not a
      // Button, the assignment throws ClassCastException instead of breaking out.
      Button buttonCancelar = rootView.findViewById(id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.buttonContinuar;
      Button buttonContinuar = rootView.findViewById(id);
      if (buttonContinuar == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      return new DialogCancelTripBinding((ConstraintLayout) rootView, buttonCancelar,
          buttonContinuar, textViewDesc, textViewDialogTitle);
    }
    // Example: if buttonContinuar and textViewDesc are both absent, the lookup stops at
    // buttonContinuar, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
