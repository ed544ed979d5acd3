/*
 * Gives typed field access to the views of the fragment_register layout, whose root must be a
 * FrameLayout. inflate creates the layout and passes its root to bind, or callers call bind on an
 * existing root. bind looks up sixteen required ids in a fixed order and stops at the first null,
 * throwing an exception that names that id. When every view is found, it hands them all to the
 * private constructor, which keeps them in final fields for the life of the binding.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Each instance is tied to one inflated view tree; binding a new tree means a new bind call, since
 * every field is final.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonContinuar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBoxAviso;

  @NonNull
  public final CheckBox checkBoxTerminos;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPasswordR;

  @NonNull
  public final EditText editTextTextPersonEmail;

  @NonNull
  public final EditText editTextTextPersonLastName;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewWhatsapp;

  @NonNull
  public final TextView textViewAviso;

  @NonNull
  public final TextView textViewBirthDay;

  @NonNull
  public final TextView textViewProfileName;

  @NonNull
  public final TextView textViewTerms;

  /**
   * Private, so the only way in is through bind, and only after all sixteen lookups have returned
   * non-null views.
   */
  private FragmentRegisterBinding(@NonNull FrameLayout rootView, @NonNull Button buttonContinuar,
      @NonNull CardView cardView, @NonNull CheckBox checkBoxAviso, @NonNull CheckBox checkBoxTerminos,
      @NonNull EditText editTextPassword, @NonNull EditText editTextPasswordR,
      @NonNull EditText editTextTextPersonEmail, @NonNull EditText editTextTextPersonLastName,
      @NonNull EditText editTextTextPersonName, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewWhatsapp,
      @NonNull TextView textViewAviso, @NonNull TextView textViewBirthDay,
      @NonNull TextView textViewProfileName, @NonNull TextView textViewTerms) {
    this.rootView = rootView;
    this.buttonContinuar = buttonContinuar;
    this.cardView = cardView;
    this.checkBoxAviso = checkBoxAviso;
    this.checkBoxTerminos = checkBoxTerminos;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordR = editTextPasswordR;
    this.editTextTextPersonEmail = editTextTextPersonEmail;
    this.editTextTextPersonLastName = editTextTextPersonLastName;
    this.editTextTextPersonName = editTextTextPersonName;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageViewWhatsapp = imageViewWhatsapp;
    this.textViewAviso = textViewAviso;
    this.textViewBirthDay = textViewBirthDay;
    this.textViewProfileName = textViewProfileName;
    this.textViewTerms = textViewTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent. Passing
    // parent still lets the inflater build matching layout params; attaching is then done by hand
    // with addView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break skips the return at the end of the block and goes straight to the code that
    // builds the exception, so no binding with null fields is ever constructed.
    missingId: {
      id = R.id.buttonContinuar;
      Button buttonContinuar = rootView.findViewById(id);
      if (buttonContinuar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBoxAviso;
      CheckBox checkBoxAviso = rootView.findViewById(id);
      if (checkBoxAviso == null) {
        break missingId;
      }

      id = R.id.checkBoxTerminos;
      CheckBox checkBoxTerminos = rootView.findViewById(id);
      if (checkBoxTerminos == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPasswordR;
      EditText editTextPasswordR = rootView.findViewById(id);
      if (editTextPasswordR == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonEmail;
      EditText editTextTextPersonEmail = rootView.findViewById(id);
      if (editTextTextPersonEmail == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonLastName;
      EditText editTextTextPersonLastName = rootView.findViewById(id);
      if (editTextTextPersonLastName == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewWhatsapp;
      ImageView imageViewWhatsapp = rootView.findViewById(id);
      if (imageViewWhatsapp == null) {
        break missingId;
      }

      id = R.id.textViewAviso;
      TextView textViewAviso = rootView.findViewById(id);
      if (textViewAviso == null) {
        break missingId;
      }

      id = R.id.textViewBirthDay;
      TextView textViewBirthDay = rootView.findViewById(id);
      if (textViewBirthDay == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = rootView.findViewById(id);
      if (textViewProfileName == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = rootView.findViewById(id);
      if (textViewTerms == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even though every
      // lookup above has passed.
      return new FragmentRegisterBinding((FrameLayout) rootView, buttonContinuar, cardView,
          checkBoxAviso, checkBoxTerminos, editTextPassword, editTextPasswordR,
          editTextTextPersonEmail, editTextTextPersonLastName, editTextTextPersonName, imageView,
          imageViewBack, imageViewWhatsapp, textViewAviso, textViewBirthDay, textViewProfileName,
          textViewTerms);
    }
    // id is left at the value of the failed lookup. The message then reads, for example, "Missing
    // required view with ID: com.lornetia.user:id/checkBoxAviso".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view named, rather than as a null field read
    // later by whoever uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
