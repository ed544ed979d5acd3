/*
 * Binds the fragment_onboarding_three layout to typed final fields: inflate builds the view tree
 * and passes its root to bind, which finds each required child by id and hands them all to the
 * private constructor. Callers then read the public fields directly. The root is kept twice, as
 * rootView and as linearLayout, so both name one ConstraintLayout.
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

public final class FragmentOnboardingThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgPromos;

  @NonNull
  public final ConstraintLayout layoutBienvenido;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewPagin;

  @NonNull
  public final TextView textViewWord;

  private FragmentOnboardingThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent shape the root's layout params while
    // attaching is left to the check below; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_onboarding_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the view just searched for; with several
      // views missing, only the first in this order is named.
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

      // No lookup or null check is needed here because the root itself serves as linearLayout; a
      // root that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // error.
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

      return new FragmentOnboardingThreeBinding((ConstraintLayout) rootView, imageView3, imgPromos,
          layoutBienvenido, linearLayout, textViewDesc, textViewPagin, textViewWord);
    }
    // Only reached by a break: getResourceName turns the int id into its package-qualified name,
    // so a missing textViewWord yields a message ending in id/textViewWord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
