/*
 * Binds the activity_wizard_second_step layout to a typed holder of its root ConstraintLayout and
 * fourteen child views. These are two Buttons, one CardView, six ImageViews and five TextViews.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each child by ID
 * in a fixed order and builds the holder only when all fourteen are found; the first missing one
 * ends the search with an exception. The holder stores references only, and the views stay owned
 * by the inflated tree.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ActivityWizardSecondStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEnOtroMomento;

  @NonNull
  public final Button buttonGuardar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * imageViewDone1 and imageViewDone2 come from two separate IDs, so each must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final ImageView imageViewDone1;

  @NonNull
  public final ImageView imageViewDone2;

  @NonNull
  public final ImageView imageViewUploadIdentity;

  @NonNull
  public final ImageView imageViewUploadPhoto;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textViewCompletaPerfilTitle;

  @NonNull
  public final TextView textViewPaso2;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have returned non-null
   * views.
   */
  private ActivityWizardSecondStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEnOtroMomento, @NonNull Button buttonGuardar,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewDone1, @NonNull ImageView imageViewDone2,
      @NonNull ImageView imageViewUploadIdentity, @NonNull ImageView imageViewUploadPhoto,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textViewCompletaPerfilTitle, @NonNull TextView textViewPaso2) {
    this.rootView = rootView;
    this.buttonEnOtroMomento = buttonEnOtroMomento;
    this.buttonGuardar = buttonGuardar;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageViewDone1 = imageViewDone1;
    this.imageViewDone2 = imageViewDone2;
    this.imageViewUploadIdentity = imageViewUploadIdentity;
    this.imageViewUploadPhoto = imageViewUploadPhoto;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textViewCompletaPerfilTitle = textViewCompletaPerfilTitle;
    this.textViewPaso2 = textViewPaso2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the returned root is detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind casts to ConstraintLayout.
    // Attaching is done separately, so a true attachToParent requires a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_wizard_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardSecondStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    // Fourteen lookups run in declaration order, and a break leaves id set to the first missing
    // view. For example, if imageViewUploadPhoto is absent, the eight lookups before it succeed,
    // and the message names imageViewUploadPhoto, not the later textView10. findViewById also
    // checks the root itself. A found view of the wrong class throws ClassCastException at its
    // assignment rather than reaching the message.
    missingId: {
      id = R.id.buttonEnOtroMomento;
      Button buttonEnOtroMomento = rootView.findViewById(id);
      if (buttonEnOtroMomento == null) {
        break missingId;
      }

      id = R.id.buttonGuardar;
      Button buttonGuardar = rootView.findViewById(id);
      if (buttonGuardar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.imageViewDone1;
      ImageView imageViewDone1 = rootView.findViewById(id);
      if (imageViewDone1 == null) {
        break missingId;
      }

      id = R.id.imageViewDone2;
      ImageView imageViewDone2 = rootView.findViewById(id);
      if (imageViewDone2 == null) {
        break missingId;
      }

      id = R.id.imageViewUploadIdentity;
      ImageView imageViewUploadIdentity = rootView.findViewById(id);
      if (imageViewUploadIdentity == null) {
        break missingId;
      }

      id = R.id.imageViewUploadPhoto;
      ImageView imageViewUploadPhoto = rootView.findViewById(id);
      if (imageViewUploadPhoto == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textViewCompletaPerfilTitle;
      TextView textViewCompletaPerfilTitle = rootView.findViewById(id);
      if (textViewCompletaPerfilTitle == null) {
        break missingId;
      }

      id = R.id.textViewPaso2;
      TextView textViewPaso2 = rootView.findViewById(id);
      if (textViewPaso2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type, for example six ImageViews, so a swap would still compile and bind the wrong views.
      return new ActivityWizardSecondStepBinding((ConstraintLayout) rootView, buttonEnOtroMomento,
          buttonGuardar, cardView, imageView, imageViewBack, imageViewDone1, imageViewDone2,
          imageViewUploadIdentity, imageViewUploadPhoto, textView10, textView11, textView12,
          textViewCompletaPerfilTitle, textViewPaso2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
