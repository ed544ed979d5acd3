/*
 * Exposes the item_slider_board layout as typed fields: an image view, a nested ConstraintLayout
 * and three text views inside a ConstraintLayout root. inflate builds the tree and calls bind,
 * which looks up five children by id in field order. The linearLayout field is not looked up at
 * all; bind fills it with the root view. As a result, linearLayout and getRoot return the same
 * object.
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

public final class ItemSliderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPromos;

  @NonNull
  public final ConstraintLayout layoutBienvenido;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for a child, so this
   * field can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewPagin;

  @NonNull
  public final TextView textViewWord;

  private ItemSliderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPromos, @NonNull ConstraintLayout layoutBienvenido,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView textViewDesc,
      @NonNull TextView textViewPagin, @NonNull TextView textViewWord) {
    this.rootView = rootView;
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
  public static ItemSliderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_board, parent, false);
    // Passing attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The layout id img_promos maps to the field imgPromos, so a failure message names
      // img_promos.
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

      // No id check is needed here. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException before the remaining three lookups run.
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

      // The root is passed twice, once as rootView and once as linearLayout.
      return new ItemSliderBoardBinding((ConstraintLayout) rootView, imgPromos, layoutBienvenido,
          linearLayout, textViewDesc, textViewPagin, textViewWord);
    }
    // id holds the last lookup that failed. For example, if textViewPagin is absent, the message
    // ends in id/textViewPagin and textViewWord is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
