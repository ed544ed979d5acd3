/*
 * Maps the dialog_coupon_trip layout to a binding that holds its root ConstraintLayout, a
 * RecyclerView, four text views and three plain views. Both inflate overloads produce the view
 * tree and call bind. bind checks eight IDs in a fixed order and returns a binding only when each
 * lookup succeeds. The first failed lookup ends the search, and bind throws NullPointerException
 * with that view's resource name. Since the private constructor is reached only from bind, all
 * eight child fields are non-null for any instance a caller holds.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class DialogCouponTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCoupons;

  @NonNull
  public final TextView textViewDialogAceptar;

  @NonNull
  public final TextView textViewDialogCancelar;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView textViewNoData;

  /**
   * Declared as plain View, so bind only requires that some view with this ID exists, of any kind;
   * the same holds for view3 and view4.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private DialogCouponTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCoupons, @NonNull TextView textViewDialogAceptar,
      @NonNull TextView textViewDialogCancelar, @NonNull TextView textViewDialogTitle,
      @NonNull TextView textViewNoData, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.recyclerViewCoupons = recyclerViewCoupons;
    this.textViewDialogAceptar = textViewDialogAceptar;
    this.textViewDialogCancelar = textViewDialogCancelar;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewNoData = textViewNoData;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the value passed to bind is the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_coupon_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponTripBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewCoupons;
      // A view with this ID that is not a RecyclerView fails here with ClassCastException rather
      // than with the missing-view message.
      RecyclerView recyclerViewCoupons = rootView.findViewById(id);
      if (recyclerViewCoupons == null) {
        break missingId;
      }

      id = R.id.textViewDialogAceptar;
      TextView textViewDialogAceptar = rootView.findViewById(id);
      if (textViewDialogAceptar == null) {
        break missingId;
      }

      id = R.id.textViewDialogCancelar;
      TextView textViewDialogCancelar = rootView.findViewById(id);
      if (textViewDialogCancelar == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = rootView.findViewById(id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = rootView.findViewById(id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here after all lookups pass.
      return new DialogCouponTripBinding((ConstraintLayout) rootView, recyclerViewCoupons,
          textViewDialogAceptar, textViewDialogCancelar, textViewDialogTitle, textViewNoData, view2,
          view3, view4);
    }
    // id holds the last ID tried, which is the one that failed; with eight checks in field order,
    // a missing textViewNoData together with a missing view4 reports only textViewNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
