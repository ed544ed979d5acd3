/*
 * Gives typed access to the dialog_review_types layout, whose root here is a ScrollView, plus two
 * buttons, a text input, a RecyclerView and two text views. Both inflate overloads produce the
 * view tree and hand its root to bind. bind checks six IDs in field order, stops at the first miss
 * and throws NullPointerException naming it. Otherwise it casts the root and builds the binding.
 * bind is the only caller of the private constructor, so all fields are non-null, and getRoot
 * returns the ScrollView type rather than a plain View.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class DialogReviewTypesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonEnviar;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final EditText editTextQueja;

  @NonNull
  public final RecyclerView recyclerReviewsTypes;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewDialogTitle;

  private DialogReviewTypesBinding(@NonNull ScrollView rootView, @NonNull Button buttonEnviar,
      @NonNull Button buttonSkip, @NonNull EditText editTextQueja,
      @NonNull RecyclerView recyclerReviewsTypes, @NonNull TextView textView9,
      @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.buttonEnviar = buttonEnviar;
    this.buttonSkip = buttonSkip;
    this.editTextQueja = editTextQueja;
    this.recyclerReviewsTypes = recyclerReviewsTypes;
    this.textView9 = textView9;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attachToRoot is false; the parent, if given,
    // only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_review_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewTypesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonEnviar;
      Button buttonEnviar = rootView.findViewById(id);
      if (buttonEnviar == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.editTextQueja;
      EditText editTextQueja = rootView.findViewById(id);
      if (editTextQueja == null) {
        break missingId;
      }

      id = R.id.recyclerReviewsTypes;
      // Typed lookup: a view with this ID that is not a RecyclerView throws ClassCastException
      // rather than being reported as missing.
      RecyclerView recyclerReviewsTypes = rootView.findViewById(id);
      if (recyclerReviewsTypes == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; a different root type throws ClassCastException even though
      // all six children were found.
      return new DialogReviewTypesBinding((ScrollView) rootView, buttonEnviar, buttonSkip,
          editTextQueja, recyclerReviewsTypes, textView9, textViewDialogTitle);
    }
    // id still holds the failed lookup's ID; for example, with editTextQueja and textView9 both
    // absent, the third check breaks out and only editTextQueja is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
