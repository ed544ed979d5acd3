/*
 * Binds the activity_wizard_first_step layout to a typed holder of its root ConstraintLayout and
 * ten child views. These are two Buttons, one CardView, four ImageViews and three TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind looks each child up by ID in a
 * fixed order and builds the holder only when all ten are present. Callers reach the views through
 * the public final fields and use getRoot as the content view.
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

public final class ActivityWizardFirstStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuarComplete;

  @NonNull
  public final Button buttonEnOtroMomento;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageUpload;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDone;

  @NonNull
  public final ImageView imageViewPencil;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewProfilePhoto;

  /**
   * Private, so an instance exists only after bind has found every one of the ten children.
   */
  private ActivityWizardFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuarComplete, @NonNull Button buttonEnOtroMomento,
      @NonNull CardView cardView, @NonNull ImageView imageUpload, @NonNull ImageView imageView,
      @NonNull ImageView imageViewDone, @NonNull ImageView imageViewPencil,
      @NonNull TextView textView7, @NonNull TextView textViewInfo,
      @NonNull TextView textViewProfilePhoto) {
    this.rootView = rootView;
    this.buttonContinuarComplete = buttonContinuarComplete;
    this.buttonEnOtroMomento = buttonEnOtroMomento;
    this.cardView = cardView;
    this.imageUpload = imageUpload;
    this.imageView = imageView;
    this.imageViewDone = imageViewDone;
    this.imageViewPencil = imageViewPencil;
    this.textView7 = textView7;
    this.textViewInfo = textViewInfo;
    this.textViewProfilePhoto = textViewProfilePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached, and its layout params come from its own XML
    // only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wizard_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardFirstStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    // Lookups run in declaration order and stop at the first null. id then holds that view's ID
    // for the message below. For example, if imageViewDone is missing, the five earlier lookups
    // succeed and the error names imageViewDone. A found view of a different class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.buttonContinuarComplete;
      Button buttonContinuarComplete = rootView.findViewById(id);
      if (buttonContinuarComplete == null) {
        break missingId;
      }

      id = R.id.buttonEnOtroMomento;
      Button buttonEnOtroMomento = rootView.findViewById(id);
      if (buttonEnOtroMomento == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageUpload;
      ImageView imageUpload = rootView.findViewById(id);
      if (imageUpload == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDone;
      ImageView imageViewDone = rootView.findViewById(id);
      if (imageViewDone == null) {
        break missingId;
      }

      id = R.id.imageViewPencil;
      ImageView imageViewPencil = rootView.findViewById(id);
      if (imageViewPencil == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewProfilePhoto;
      TextView textViewProfilePhoto = rootView.findViewById(id);
      if (textViewProfilePhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      return new ActivityWizardFirstStepBinding((ConstraintLayout) rootView,
          buttonContinuarComplete, buttonEnOtroMomento, cardView, imageUpload, imageView,
          imageViewDone, imageViewPencil, textView7, textViewInfo, textViewProfilePhoto);
    }
    // The full resource name in package:type/entry form makes the failing ID readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
