/*
 * Binds the dialog_payment_user_no_verify layout, keeping its root ConstraintLayout, two buttons
 * and one text view. inflate produces the view tree and calls bind. bind looks up each of the
 * three children by ID and, if one is absent, throws NullPointerException with its resource name.
 * The private constructor is called only from bind after every lookup has returned a view, so each
 * public field is non-null.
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

public final class DialogPaymentUserNoVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final Button buttonContinuar;

  @NonNull
  public final TextView textViewDesc;

  private DialogPaymentUserNoVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancelar, @NonNull Button buttonContinuar,
      @NonNull TextView textViewDesc) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonContinuar = buttonContinuar;
    this.textViewDesc = textViewDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentUserNoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentUserNoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means root is the inflated layout and not the parent; attaching with
    // attachToParent true then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_payment_user_no_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentUserNoVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancelar;
      // Assigning the result to a Button means a view with this ID of another type throws
      // ClassCastException instead of being reported as missing.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPaymentUserNoVerifyBinding((ConstraintLayout) rootView, buttonCancelar,
          buttonContinuar, textViewDesc);
    }
    // If buttonCancelar and textViewDesc are both missing, the first check breaks out, so only
    // buttonCancelar appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
