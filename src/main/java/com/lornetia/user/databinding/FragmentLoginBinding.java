/*
 * Binds the fragment_login layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree and then calls bind. bind finds each child by id in a fixed order and fails with
 * a NullPointerException naming the first absent id. One field, frameLayout2, is not looked up at
 * all: it is the root view itself, so it and getRoot() return the same object.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinuar;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as EditText, so the layout must place an EditText or subclass under this id.
   */
  @NonNull
  public final EditText editTextPassword;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewWhatsapp;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewForgotPass;

  @NonNull
  public final TextView textViewProfileName;

  /**
   * Private so that instances come only from bind, after every lookup has passed.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonContinuar,
      @NonNull CardView cardView, @NonNull EditText editTextPassword,
      @NonNull ConstraintLayout frameLayout2, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewWhatsapp,
      @NonNull TextView textView2, @NonNull TextView textViewForgotPass,
      @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.buttonContinuar = buttonContinuar;
    this.cardView = cardView;
    this.editTextPassword = editTextPassword;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageViewWhatsapp = imageViewWhatsapp;
    this.textView2 = textView2;
    this.textViewForgotPass = textViewForgotPass;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build the root's LayoutParams even though attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching manually keeps root as the layout root, which bind expects; a true attachToParent
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of the block leaves the absent view's id ready
    // for the message.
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

      id = R.id.editTextPassword;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast directly instead of searched for, and it
      // needs no null check. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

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

      id = R.id.textViewForgotPass;
      TextView textViewForgotPass = rootView.findViewById(id);
      if (textViewForgotPass == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = rootView.findViewById(id);
      if (textViewProfileName == null) {
        break missingId;
      }

      // The same root is cast again for the constructor's first argument, so rootView and
      // frameLayout2 are one object.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonContinuar, cardView,
          editTextPassword, frameLayout2, imageView, imageViewBack, imageViewWhatsapp, textView2,
          textViewForgotPass, textViewProfileName);
    }
    // Reports only the first absent id, in the order the lookups appear above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
