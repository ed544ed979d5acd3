/*
 * Binds the fragment_payments layout, whose root is a FrameLayout, to typed final fields: inflate
 * builds the tree and bind looks up each child by id. The included toolbar is wrapped in its own
 * LayoutToolbarBinding before the private constructor stores everything. Callers reach toolbar
 * views through layoutToolbar rather than directly.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout buttonAddPayment;

  @NonNull
  public final ImageView imageView22;

  /**
   * Holds a nested binding, not a view; its root is the view found under layout_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerPayments;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view6;

  private FragmentPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout buttonAddPayment, @NonNull ImageView imageView22,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull RecyclerView recyclerPayments,
      @NonNull TextView textView4, @NonNull View view6) {
    this.rootView = rootView;
    this.buttonAddPayment = buttonAddPayment;
    this.imageView22 = imageView22;
    this.layoutToolbar = layoutToolbar;
    this.recyclerPayments = recyclerPayments;
    this.textView4 = textView4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so attaching happens only through the explicit addView
    // below; attachToParent true therefore needs a non-null parent, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so the failure message names the first absent view in
      // this order.
      id = R.id.buttonAddPayment;
      ConstraintLayout buttonAddPayment = rootView.findViewById(id);
      if (buttonAddPayment == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The include is fetched as a plain View and checked for null before
      // LayoutToolbarBinding.bind resolves the toolbar's own children.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerPayments;
      RecyclerView recyclerPayments = rootView.findViewById(id);
      if (recyclerPayments == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view6;
      // Typed as View, so any view class under view6 is accepted.
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentPaymentsBinding((FrameLayout) rootView, buttonAddPayment, imageView22,
          binding_layoutToolbar, recyclerPayments, textView4, view6);
    }
    // Only a break reaches here; getResourceName gives the package-qualified name, so a missing
    // recyclerPayments produces a message ending in id/recyclerPayments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
