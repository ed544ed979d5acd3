/*
 * Holds the views of the dialog_review_types_report_user layout: a ScrollView root, three buttons,
 * a text input, a RecyclerView and three text views, each in a final field. inflate builds the
 * tree and calls bind. bind checks the eight child IDs in field order. On the first miss it throws
 * NullPointerException with that ID's resource name. Otherwise it casts the root to ScrollView and
 * calls the private constructor, the only path to an instance, so no field is ever null. The views
 * of DialogReviewTypesBinding reappear here under the same IDs, along with buttonContactar and
 * textViewQueja.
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

public final class DialogReviewTypesReportUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Checked first in bind, so if this button is missing it is the one named, regardless of which
   * other views are also absent.
   */
  @NonNull
  public final Button buttonContactar;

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

  @NonNull
  public final TextView textViewQueja;

  private DialogReviewTypesReportUserBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonContactar, @NonNull Button buttonEnviar, @NonNull Button buttonSkip,
      @NonNull EditText editTextQueja, @NonNull RecyclerView recyclerReviewsTypes,
      @NonNull TextView textView9, @NonNull TextView textViewDialogTitle,
      @NonNull TextView textViewQueja) {
    this.rootView = rootView;
    this.buttonContactar = buttonContactar;
    this.buttonEnviar = buttonEnviar;
    this.buttonSkip = buttonSkip;
    this.editTextQueja = editTextQueja;
    this.recyclerReviewsTypes = recyclerReviewsTypes;
    this.textView9 = textView9;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewQueja = textViewQueja;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewTypesReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewTypesReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own ScrollView; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_review_types_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewTypesReportUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonContactar;
      Button buttonContactar = rootView.findViewById(id);
      if (buttonContactar == null) {
        break missingId;
      }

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
      // A view found under this ID that is not a RecyclerView raises ClassCastException here
      // rather than the missing-view error.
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

      id = R.id.textViewQueja;
      TextView textViewQueja = rootView.findViewById(id);
      if (textViewQueja == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, after all eight lookups have
      // passed.
      return new DialogReviewTypesReportUserBinding((ScrollView) rootView, buttonContactar,
          buttonEnviar, buttonSkip, editTextQueja, recyclerReviewsTypes, textView9,
          textViewDialogTitle, textViewQueja);
    }
    // id holds the ID of the lookup that broke out; with both buttonSkip and textViewQueja
    // missing, the third check fails first, so the message names buttonSkip only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
