/*
 * Binds the item_historial_report_user layout, a CardView with a radio button and a review text
 * view, to typed fields. The inflate overloads build the tree and pass it to bind, which checks
 * the two children in order. bind then either returns a new instance or throws an exception naming
 * the absent id.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemHistorialReportUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton radioButtonDefault;

  @NonNull
  public final TextView textViewReview;

  private ItemHistorialReportUserBinding(@NonNull CardView rootView,
      @NonNull RadioButton radioButtonDefault, @NonNull TextView textViewReview) {
    this.rootView = rootView;
    this.radioButtonDefault = radioButtonDefault;
    this.textViewReview = textViewReview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorialReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so layout params on the root tag are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorialReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_historial_report_user, parent, false);
    // Attaches only when asked to, and the parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorialReportUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The break leaves id set to whichever lookup failed. radioButtonDefault is checked first, so
    // a layout lacking both views reports only that one.
    missingId: {
      id = R.id.radioButtonDefault;
      RadioButton radioButtonDefault = rootView.findViewById(id);
      if (radioButtonDefault == null) {
        break missingId;
      }

      id = R.id.textViewReview;
      TextView textViewReview = rootView.findViewById(id);
      if (textViewReview == null) {
        break missingId;
      }

      return new ItemHistorialReportUserBinding((CardView) rootView, radioButtonDefault,
          textViewReview);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
