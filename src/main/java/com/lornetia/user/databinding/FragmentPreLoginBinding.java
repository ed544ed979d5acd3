/*
 * Binds the fragment_pre_login layout, rooted in a FrameLayout, to typed final fields: inflate
 * creates the view tree and bind finds nine required children by id, including a CountryCodePicker
 * from the com.hbb20 library, before the private constructor stores them. Callers read the public
 * fields directly after either factory returns. The first absent child, in lookup order, stops
 * binding with a NullPointerException naming its id.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.lornetia.user.R;

public final class FragmentPreLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonContinuar;

  @NonNull
  public final CardView cardView;

  /**
   * A library view type; bind finds it with the same findViewById lookup as the platform widgets.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editTextTextPhoneNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewWhatsapp;

  @NonNull
  public final ConstraintLayout loginRegister;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewProfileName;

  private FragmentPreLoginBinding(@NonNull FrameLayout rootView, @NonNull Button buttonContinuar,
      @NonNull CardView cardView, @NonNull CountryCodePicker ccp,
      @NonNull EditText editTextTextPhoneNumber, @NonNull ImageView imageView,
      @NonNull ImageView imageViewWhatsapp, @NonNull ConstraintLayout loginRegister,
      @NonNull TextView textView2, @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.buttonContinuar = buttonContinuar;
    this.cardView = cardView;
    this.ccp = ccp;
    this.editTextTextPhoneNumber = editTextTextPhoneNumber;
    this.imageView = imageView;
    this.imageViewWhatsapp = imageViewWhatsapp;
    this.loginRegister = loginRegister;
    this.textView2 = textView2;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the explicit addView below does it, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Assigning id before each findViewById lets a break report exactly the view that was
      // missing.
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

      id = R.id.ccp;
      // findViewById is generic, so the result is cast to CountryCodePicker by the assignment; a
      // different view class under ccp would throw ClassCastException.
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.editTextTextPhoneNumber;
      EditText editTextTextPhoneNumber = rootView.findViewById(id);
      if (editTextTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewWhatsapp;
      ImageView imageViewWhatsapp = rootView.findViewById(id);
      if (imageViewWhatsapp == null) {
        break missingId;
      }

      id = R.id.login_register;
      ConstraintLayout loginRegister = rootView.findViewById(id);
      if (loginRegister == null) {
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

      // The root must be a FrameLayout for this cast; the found children are passed in the
      // constructor's parameter order.
      return new FragmentPreLoginBinding((FrameLayout) rootView, buttonContinuar, cardView, ccp,
          editTextTextPhoneNumber, imageView, imageViewWhatsapp, loginRegister, textView2,
          textViewProfileName);
    }
    // Reached only through a break; a missing textViewProfileName, say, gives a message ending in
    // id/textViewProfileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
