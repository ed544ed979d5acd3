/*
 * Gives typed access to the eleven child views of the item_billing layout. Creation always passes
 * through bind. inflate builds the tree, bind finds each child by id in a fixed order, and the
 * private constructor stores them as final fields. A failed lookup stops the build and throws, so
 * a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewBillingData;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewDomicilio;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewRazon;

  @NonNull
  public final TextView textViewRfc;

  private ItemBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBillingData, @NonNull ImageView imageViewEdit,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull TextView textView33,
      @NonNull TextView textView35, @NonNull TextView textViewDomicilio,
      @NonNull TextView textViewEmail, @NonNull TextView textViewNoData,
      @NonNull TextView textViewRazon, @NonNull TextView textViewRfc) {
    this.rootView = rootView;
    this.cardViewBillingData = cardViewBillingData;
    this.imageViewEdit = imageViewEdit;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textViewDomicilio = textViewDomicilio;
    this.textViewEmail = textViewEmail;
    this.textViewNoData = textViewNoData;
    this.textViewRazon = textViewRazon;
    this.textViewRfc = textViewRfc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given. Attaching
    // here instead would hand the parent, not the item root, to bind().
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so on the first null the break leaves id pointing at that
    // view.
    missingId: {
      id = R.id.cardViewBillingData;
      CardView cardViewBillingData = rootView.findViewById(id);
      if (cardViewBillingData == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = rootView.findViewById(id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textViewDomicilio;
      TextView textViewDomicilio = rootView.findViewById(id);
      if (textViewDomicilio == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = rootView.findViewById(id);
      if (textViewEmail == null) {
        break missingId;
      }

      // Example: if textViewNoData is absent, the eight lookups before it succeed and id is set to
      // textViewNoData's id. The break then skips textViewRazon and textViewRfc, and the message
      // names textViewNoData.
      id = R.id.textViewNoData;
      TextView textViewNoData = rootView.findViewById(id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.textViewRazon;
      TextView textViewRazon = rootView.findViewById(id);
      if (textViewRazon == null) {
        break missingId;
      }

      id = R.id.textViewRfc;
      TextView textViewRfc = rootView.findViewById(id);
      if (textViewRfc == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven views were found. A root that is not a
      // ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new ItemBillingBinding((ConstraintLayout) rootView, cardViewBillingData, imageViewEdit,
          textView23, textView25, textView33, textView35, textViewDomicilio, textViewEmail,
          textViewNoData, textViewRazon, textViewRfc);
    }
    // getResourceName returns package:type/entry, so the message ends in something like
    // :id/textViewNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
