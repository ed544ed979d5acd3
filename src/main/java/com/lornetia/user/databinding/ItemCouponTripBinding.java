/*
 * Holds typed references to the views of the item_coupon_trip layout, a CardView with one radio
 * button and four text views, so callers avoid repeated id lookups. Both inflate overloads build
 * the view tree and hand it to bind, which finds each child by id and builds the instance through
 * the private constructor. bind can also be called directly on a tree that was inflated elsewhere.
 * All fields are final and set once, so an instance stays tied to a single tree.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemCouponTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton radioButtonDefault;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textViewCodigo;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewFecha;

  private ItemCouponTripBinding(@NonNull CardView rootView,
      @NonNull RadioButton radioButtonDefault, @NonNull TextView textView12,
      @NonNull TextView textViewCodigo, @NonNull TextView textViewDesc,
      @NonNull TextView textViewFecha) {
    this.rootView = rootView;
    this.radioButtonDefault = radioButtonDefault;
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
  public static ItemCouponTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while leaving
    // attachment to the explicit addView below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_coupon_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if textViewCodigo is absent, the message ends in id/textViewCodigo and
    // the last two views are never searched.
    missingId: {
      id = R.id.radioButtonDefault;
      RadioButton radioButtonDefault = rootView.findViewById(id);
      if (radioButtonDefault == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the given root is not a CardView, even when all five
      // children were found.
      return new ItemCouponTripBinding((CardView) rootView, radioButtonDefault, textView12,
          textViewCodigo, textViewDesc, textViewFecha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
