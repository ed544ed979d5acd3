/*
 * Binds the item_coupon_shimmer layout with the same four ids and CardView root as
 * ItemCouponBinding, so both bindings expose identical field names and types. inflate builds and
 * optionally attaches the tree, and bind checks every id before the private constructor runs.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemCouponShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textViewCodigo;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewFecha;

  private ItemCouponShimmerBinding(@NonNull CardView rootView, @NonNull TextView textView12,
      @NonNull TextView textViewCodigo, @NonNull TextView textViewDesc,
      @NonNull TextView textViewFecha) {
    this.rootView = rootView;
    this.textView12 = textView12;
    this.textViewCodigo = textViewCodigo;
    this.textViewDesc = textViewDesc;
    this.textViewFecha = textViewFecha;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_coupon_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, and a null result breaks out with id naming that
    // view.
    missingId: {
      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textViewCodigo;
      TextView textViewCodigo = rootView.findViewById(id);
      if (textViewCodigo == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewFecha;
      TextView textViewFecha = rootView.findViewById(id);
      if (textViewFecha == null) {
        break missingId;
      }

      return new ItemCouponShimmerBinding((CardView) rootView, textView12, textViewCodigo,
          textViewDesc, textViewFecha);
    }
    // Example: without textViewDesc, id holds its id at the break and the message ends in
    // :id/textViewDesc. textViewFecha is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
