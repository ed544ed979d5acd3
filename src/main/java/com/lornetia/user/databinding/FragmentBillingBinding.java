/*
 * Holds typed references to the fragment_billing views: the add button, the card container, the
 * back arrow and the invoice row bound through ItemBillingBinding. inflate builds the tree
 * detached, attaches it only when asked and then calls bind. bind looks up the four ids in order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Binds fragment_billing. The invoice data is the included item_billing inside the card.
 */
public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddBill;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Wraps the view with id includeBill; the invoice views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final ItemBillingBinding includeBill;

  private FragmentBillingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddBill,
      @NonNull CardView cardView, @NonNull ImageView imageViewBack,
      @NonNull ItemBillingBinding includeBill) {
    this.rootView = rootView;
    this.buttonAddBill = buttonAddBill;
    this.cardView = cardView;
    this.imageViewBack = imageViewBack;
    this.includeBill = includeBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAddBill;
      Button buttonAddBill = rootView.findViewById(id);
      if (buttonAddBill == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.includeBill;
      View includeBill = rootView.findViewById(id);
      if (includeBill == null) {
        break missingId;
      }
      // The nested bind is the last step before construction, so every other view has already been
      // found by the time it runs.
      ItemBillingBinding binding_includeBill = ItemBillingBinding.bind(includeBill);

      return new FragmentBillingBinding((LinearLayout) rootView, buttonAddBill, cardView,
          imageViewBack, binding_includeBill);
    }
    // id holds the failed lookup's id; when the card is absent it is R.id.cardView, giving a
    // message ending in id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
