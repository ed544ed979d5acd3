/*
 * Binds the item_payment_shimmer layout, a CardView holding a brand image and text views for card
 * name and number. inflate builds the tree and passes it to bind, which finds the three children
 * in order. bind throws on the first absent child, so any instance it returns has every field
 * filled.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemPaymentShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewBrand;

  @NonNull
  public final TextView textViewCardName;

  @NonNull
  public final TextView textViewCardNumber;

  private ItemPaymentShimmerBinding(@NonNull CardView rootView, @NonNull ImageView imageViewBrand,
      @NonNull TextView textViewCardName, @NonNull TextView textViewCardNumber) {
    this.rootView = rootView;
    this.imageViewBrand = imageViewBrand;
    this.textViewCardName = textViewCardName;
    this.textViewCardNumber = textViewCardNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; it attaches nothing, so the returned
    // root is the CardView itself.
    View root = inflater.inflate(R.layout.item_payment_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If imageViewBrand is present but textViewCardName is absent, id still holds textViewCardName
    // when the break runs, and the exception names it; textViewCardNumber is never searched.
    missingId: {
      id = R.id.imageViewBrand;
      ImageView imageViewBrand = rootView.findViewById(id);
      if (imageViewBrand == null) {
        break missingId;
      }

      id = R.id.textViewCardName;
      TextView textViewCardName = rootView.findViewById(id);
      if (textViewCardName == null) {
        break missingId;
      }

      id = R.id.textViewCardNumber;
      TextView textViewCardNumber = rootView.findViewById(id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemPaymentShimmerBinding((CardView) rootView, imageViewBrand, textViewCardName,
          textViewCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
