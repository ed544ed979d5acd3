/*
 * Binds the nine child views of the item_billing_shimmer layout. Compared with ItemBillingBinding
 * it has no cardViewBillingData or textViewNoData, and uses the same ids for the rest. inflate
 * builds the tree without letting the inflater attach it, optionally adds it to the parent, then
 * calls bind. bind resolves each id in turn and constructs the binding only when all nine are
 * present.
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

public final class ItemBillingShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView textViewRazon;

  @NonNull
  public final TextView textViewRfc;

  private ItemBillingShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewEdit, @NonNull TextView textView23, @NonNull TextView textView25,
      @NonNull TextView textView33, @NonNull TextView textView35,
      @NonNull TextView textViewDomicilio, @NonNull TextView textViewEmail,
      @NonNull TextView textViewRazon, @NonNull TextView textViewRfc) {
    this.rootView = rootView;
    this.imageViewEdit = imageViewEdit;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textViewDomicilio = textViewDomicilio;
    this.textViewEmail = textViewEmail;
    this.textViewRazon = textViewRazon;
    this.textViewRfc = textViewRfc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so the inflater returns this layout's root instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_billing_shimmer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The block is left either by the return or by a break, with id
    // set to the missing view's id.
    missingId: {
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

      // Reached only when all nine views exist. The root cast can still throw ClassCastException
      // if the given view is not a ConstraintLayout.
      return new ItemBillingShimmerBinding((ConstraintLayout) rootView, imageViewEdit, textView23,
          textView25, textView33, textView35, textViewDomicilio, textViewEmail, textViewRazon,
          textViewRfc);
    }
    // Example: a root lacking textViewRazon passes seven lookups and breaks at the eighth. It
    // reports a name ending in :id/textViewRazon, and textViewRfc is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
