/*
 * Gives typed field access to the views of the fragment_recover_password layout, whose root must
 * be a ConstraintLayout. inflate creates the layout and hands its root to bind. bind looks up each
 * required id in order and throws naming the first one missing; otherwise it passes all the views
 * to the private constructor, which stores them in final fields.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class FragmentRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTextEmail;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewWhatsapp;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewProfileName;

  private FragmentRecoverPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinuar, @NonNull CardView cardView, @NonNull EditText editTextEmail,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewWhatsapp,
      @NonNull TextView textView2, @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.buttonContinuar = buttonContinuar;
    this.cardView = cardView;
    this.editTextEmail = editTextEmail;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageViewWhatsapp = imageViewWhatsapp;
    this.textView2 = textView2;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, while parent still supplies
    // its layout params; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.editTextEmail;
      EditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      // No lookup and no id update happen here. If the root is another view type, this cast throws
      // ClassCastException instead of the missing-view exception, before imageView is checked.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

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

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = rootView.findViewById(id);
      if (textViewProfileName == null) {
        break missingId;
      }

      // By this point all nine lookups have succeeded, and this second cast of the root cannot
      // fail once the cast above has passed.
      return new FragmentRecoverPasswordBinding((ConstraintLayout) rootView, buttonContinuar,
          cardView, editTextEmail, frameLayout, imageView, imageViewBack, imageViewWhatsapp,
          textView2, textViewProfileName);
    }
    // id holds the first id whose lookup failed. The message shows its full resource name, for
    // example "com.lornetia.user:id/imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
