/*
 * Wraps the item_review_type layout, a ConstraintLayout holding one button, in a typed binding.
 * inflate creates the tree and delegates to bind, which finds the button and throws if it is
 * absent.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemReviewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonType;

  private ItemReviewTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonType) {
    this.rootView = rootView;
    this.buttonType = buttonType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView below attaches the view on
    // request.
    View root = inflater.inflate(R.layout.item_review_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, the exception can only name buttonType.
    missingId: {
      id = R.id.buttonType;
      Button buttonType = rootView.findViewById(id);
      if (buttonType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemReviewTypeBinding((ConstraintLayout) rootView, buttonType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
