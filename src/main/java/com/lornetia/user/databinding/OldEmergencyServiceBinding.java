/*
 * Binds the old_emergency_service layout's views to typed fields. inflate builds the tree and
 * hands the root to bind, or a caller binds an existing root directly. bind checks thirteen ids in
 * order and throws with the resource name of the first one missing; otherwise it returns a binding
 * whose fields are all non-null. The root must be a ConstraintLayout; it backs getRoot and is also
 * exposed as emergencyCall.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lornetia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OldEmergencyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button21;

  @NonNull
  public final MaterialButton buttonLight;

  @NonNull
  public final MaterialCardView cardView3;

  /**
   * Typed only as View, so any view class under divider7 passes the lookup. divider8 is typed
   * ImageView and is therefore stricter.
   */
  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView divider8;

  @NonNull
  public final View divider9;

  /**
   * Aliases the root; it is not found by id.
   */
  @NonNull
  public final ConstraintLayout emergencyCall;

  @NonNull
  public final ImageView imageView16;

  /**
   * Must be a CircleImageView under the id profile_image. NavHeaderHomeBinding reads the same id
   * as a CardView, so each layout fixes the class on its own.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView59;

  /**
   * Private, so only bind can build an instance, and it does so only after every view has been
   * found.
   */
  private OldEmergencyServiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button button21,
      @NonNull MaterialButton buttonLight, @NonNull MaterialCardView cardView3,
      @NonNull View divider7, @NonNull ImageView divider8, @NonNull View divider9,
      @NonNull ConstraintLayout emergencyCall, @NonNull ImageView imageView16,
      @NonNull CircleImageView profileImage, @NonNull TextView textView41,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView59) {
    this.rootView = rootView;
    this.button21 = button21;
    this.buttonLight = buttonLight;
    this.cardView3 = cardView3;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.emergencyCall = emergencyCall;
    this.imageView16 = imageView16;
    this.profileImage = profileImage;
    this.textView41 = textView41;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldEmergencyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldEmergencyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.old_emergency_service, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldEmergencyServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button21;
      Button button21 = rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.buttonLight;
      // The typed assignment casts the view. A plain Button under buttonLight would throw
      // ClassCastException here, since MaterialButton is narrower than Button.
      MaterialButton buttonLight = rootView.findViewById(id);
      if (buttonLight == null) {
        break missingId;
      }

      id = R.id.cardView3;
      MaterialCardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      ImageView divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      // This cast runs only after the six lookups above pass, so a wrong root type is reported
      // here as ClassCastException.
      ConstraintLayout emergencyCall = (ConstraintLayout) rootView;

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new OldEmergencyServiceBinding((ConstraintLayout) rootView, button21, buttonLight,
          cardView3, divider7, divider8, divider9, emergencyCall, imageView16, profileImage,
          textView41, textView47, textView48, textView49, textView59);
    }
    // Example: if textView48 is missing, id is left at R.id.textView48, textView49 and textView59
    // are never looked up, and the message names id/textView48.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
