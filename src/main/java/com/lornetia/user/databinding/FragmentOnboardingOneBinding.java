/*
 * Binds the fragment_onboarding_one layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes it to bind, which resolves each child id in order. The
 * linearLayout field is the root itself rather than a looked-up child. An absent id ends binding
 * with a NullPointerException naming it.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class FragmentOnboardingOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgPromos;

  @NonNull
  public final ConstraintLayout layoutBienvenido;

  /**
   * Despite being a separate field, this holds the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewPagin;

  @NonNull
  public final TextView textViewWord;

  private FragmentOnboardingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView imgPromos,
      @NonNull ConstraintLayout layoutBienvenido, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView textViewDesc, @NonNull TextView textViewPagin,
      @NonNull TextView textViewWord) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgPromos = imgPromos;
    this.layoutBienvenido = layoutBienvenido;
    this.linearLayout = linearLayout;
    this.textViewDesc = textViewDesc;
    this.textViewPagin = textViewPagin;
    this.textViewWord = textViewWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout_ attributes for that container;
    // attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.fragment_onboarding_one, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the error code after it, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_promos;
      ImageView imgPromos = rootView.findViewById(id);
      if (imgPromos == null) {
        break missingId;
      }

      id = R.id.layoutBienvenido;
      ConstraintLayout layoutBienvenido = rootView.findViewById(id);
      if (layoutBienvenido == null) {
        break missingId;
      }

      // The root carries this id, so it is cast directly with no lookup or null check. A root of
      // another type throws ClassCastException here, before textViewDesc is checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.textViewDesc;
      TextView textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewPagin;
      TextView textViewPagin = rootView.findViewById(id);
      if (textViewPagin == null) {
        break missingId;
      }

      id = R.id.textViewWord;
      TextView textViewWord = rootView.findViewById(id);
      if (textViewWord == null) {
        break missingId;
      }

      // The root is cast once more for the constructor, so getRoot() and linearLayout return the
      // same object.
      return new FragmentOnboardingOneBinding((ConstraintLayout) rootView, imageView3, imgPromos,
          layoutBienvenido, linearLayout, textViewDesc, textViewPagin, textViewWord);
    }
    // Only the first absent id in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
