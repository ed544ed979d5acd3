/*
 * Gives typed access to the views of the layout_profile_info layout: a ConstraintLayout root with
 * a RatingBar and the textViewProfileNameCard and textViewVerificado text views. inflate builds
 * the tree from the layout resource and passes its root to bind, which can also be called on an
 * existing tree; bind throws at the first of the three required IDs it cannot find.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class LayoutProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textViewProfileNameCard;

  @NonNull
  public final TextView textViewVerificado;

  private LayoutProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull TextView textViewProfileNameCard,
      @NonNull TextView textViewVerificado) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.textViewProfileNameCard = textViewProfileNameCard;
    this.textViewVerificado = textViewVerificado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInfoBinding bind(@NonNull View rootView) {
    // Lookups run ratingBar, then textViewProfileNameCard, then textViewVerificado, so if the last
    // two are both missing, the message names textViewProfileNameCard.
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textViewProfileNameCard;
      TextView textViewProfileNameCard = (TextView) rootView.findViewById(id);
      if (textViewProfileNameCard == null) {
        break missingId;
      }

      id = R.id.textViewVerificado;
      TextView textViewVerificado = (TextView) rootView.findViewById(id);
      if (textViewVerificado == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LayoutProfileInfoBinding((ConstraintLayout) rootView, ratingBar,
          textViewProfileNameCard, textViewVerificado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
