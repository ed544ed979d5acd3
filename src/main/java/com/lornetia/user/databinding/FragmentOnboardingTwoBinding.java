/*
 * Binds the fragment_onboarding_two layout to typed final fields: inflate creates the view tree
 * and passes its root to bind, which finds each required child by id and gives them to the private
 * constructor. Callers then read the public fields directly. rootView and linearLayout hold the
 * same ConstraintLayout, the root itself.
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

public final class FragmentOnboardingTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgPromos;

  @NonNull
  public final ConstraintLayout layoutBienvenido;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewPagin;

  @NonNull
  public final TextView textViewWord;

  private FragmentOnboardingTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attachment; parent
    // still lets the root get fitting layout params, and attachToParent true needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Storing id before every lookup lets a break name the view just searched for; only the
      // first missing view in this order is reported.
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

      // The root is used directly, so there is nothing to check for null; a root other than a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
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

      return new FragmentOnboardingTwoBinding((ConstraintLayout) rootView, imageView3, imgPromos,
          layoutBienvenido, linearLayout, textViewDesc, textViewPagin, textViewWord);
    }
    // Only a break leads here: getResourceName maps the int id to a package-qualified name, so a
    // missing img_promos gives a message ending in id/img_promos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
