/*
 * Gives typed references to the root ConstraintLayout of the dialog_add_coupon layout and to its
 * two buttons, text input and title text, so callers reach them without repeating lookups. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds every child by ID
 * and builds the binding only when all four are present; otherwise it throws, naming the first one
 * missing. The constructor is private and is called only from bind, so every public field is set
 * once and is never null.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class DialogAddCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final Button buttonCanjear;

  @NonNull
  public final EditText editTextAddCoupon;

  @NonNull
  public final TextView textViewDialogTitle;

  private DialogAddCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancelar, @NonNull Button buttonCanjear,
      @NonNull EditText editTextAddCoupon, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonCanjear = buttonCanjear;
    this.editTextAddCoupon = editTextAddCoupon;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null, but true with a null parent throws
    // NullPointerException at addView; the root is returned unattached either way before bind sees
    // it.
    View root = inflater.inflate(R.layout.dialog_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancelar;
      Button buttonCancelar = rootView.findViewById(id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.buttonCanjear;
      Button buttonCanjear = rootView.findViewById(id);
      if (buttonCanjear == null) {
        break missingId;
      }

      id = R.id.editTextAddCoupon;
      EditText editTextAddCoupon = rootView.findViewById(id);
      if (editTextAddCoupon == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new DialogAddCouponBinding((ConstraintLayout) rootView, buttonCancelar, buttonCanjear,
          editTextAddCoupon, textViewDialogTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed; checks run in
    // field order, so if both buttonCanjear and textViewDialogTitle are missing, only
    // buttonCanjear is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
