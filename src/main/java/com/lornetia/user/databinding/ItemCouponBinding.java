/*
 * Binds the four text views of the item_coupon layout. The root is a CardView rather than a
 * ConstraintLayout, so getRoot() and the constructor use CardView. inflate creates the tree and
 * calls bind, which checks each id and builds the instance only when all are found.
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

public final class ItemCouponBinding implements ViewBinding {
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

  private ItemCouponBinding(@NonNull CardView rootView, @NonNull TextView textView12,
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
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching, when asked, happens after inflation.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which view is reported when several are absent: the first one in this
    // order.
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

      // The cast waits until all four views are found, so a missing view is reported before a
      // wrong root type.
      return new ItemCouponBinding((CardView) rootView, textView12, textViewCodigo, textViewDesc,
          textViewFecha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
