/*
 * Exposes the item_payment layout as typed fields: a ConstraintLayout root holding two image
 * views, a nested ConstraintLayout, a card-number text view and an untyped view. inflate creates
 * the tree and hands it to bind. bind resolves the five children in order and builds the instance
 * only when all are present; otherwise it throws with the first absent id.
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

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBrand;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ConstraintLayout layoutBlocked;

  @NonNull
  public final TextView textViewCardNumber;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private ItemPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewBrand,
      @NonNull ImageView imageViewDelete, @NonNull ConstraintLayout layoutBlocked,
      @NonNull TextView textViewCardNumber, @NonNull View view) {
    this.rootView = rootView;
    this.imageViewBrand = imageViewBrand;
    this.imageViewDelete = imageViewDelete;
    this.layoutBlocked = layoutBlocked;
    this.textViewCardNumber = textViewCardNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // Attachment is done here rather than by the inflater, so bind always receives the item's own
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewBrand;
      ImageView imageViewBrand = rootView.findViewById(id);
      if (imageViewBrand == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.layoutBlocked;
      // The found view must be a ConstraintLayout. A view of another type under this id fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      ConstraintLayout layoutBlocked = rootView.findViewById(id);
      if (layoutBlocked == null) {
        break missingId;
      }

      id = R.id.textViewCardNumber;
      TextView textViewCardNumber = rootView.findViewById(id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      // Checked last, so an absent view is reported only when the four earlier lookups all
      // succeeded.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemPaymentBinding((ConstraintLayout) rootView, imageViewBrand, imageViewDelete,
          layoutBlocked, textViewCardNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
