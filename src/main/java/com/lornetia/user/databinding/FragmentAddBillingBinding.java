/*
 * Holds typed references to the fragment_add_billing views so the billing form can be read and
 * handled without repeated findViewById calls. inflate builds the tree detached and may add it to
 * a parent, and both inflate paths hand the root to bind. bind checks the six ids in turn, stops
 * at the first missing one and turns its id into a NullPointerException message. On success it
 * passes all views to the private constructor, and getRoot returns the LinearLayout root.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Binds fragment_add_billing: the four invoice fields and the add button.
 */
public final class FragmentAddBillingBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a descendant of this root, found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAgregar;

  @NonNull
  public final EditText editTextDomicilio;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextRazon;

  @NonNull
  public final EditText editTextRfc;

  @NonNull
  public final ImageView imageViewBack;

  private FragmentAddBillingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAgregar,
      @NonNull EditText editTextDomicilio, @NonNull EditText editTextEmail,
      @NonNull EditText editTextRazon, @NonNull EditText editTextRfc,
      @NonNull ImageView imageViewBack) {
    this.rootView = rootView;
    this.buttonAgregar = buttonAgregar;
    this.editTextDomicilio = editTextDomicilio;
    this.editTextEmail = editTextEmail;
    this.editTextRazon = editTextRazon;
    this.editTextRfc = editTextRfc;
    this.imageViewBack = imageViewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBillingBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a break out of the block still knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.buttonAgregar;
      Button buttonAgregar = rootView.findViewById(id);
      if (buttonAgregar == null) {
        break missingId;
      }

      id = R.id.editTextDomicilio;
      EditText editTextDomicilio = rootView.findViewById(id);
      if (editTextDomicilio == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextRazon;
      EditText editTextRazon = rootView.findViewById(id);
      if (editTextRazon == null) {
        break missingId;
      }

      id = R.id.editTextRfc;
      EditText editTextRfc = rootView.findViewById(id);
      if (editTextRfc == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      // Nothing in the block checks the root's type: a root that is not a LinearLayout throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentAddBillingBinding((LinearLayout) rootView, buttonAgregar,
          editTextDomicilio, editTextEmail, editTextRazon, editTextRfc, imageViewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
