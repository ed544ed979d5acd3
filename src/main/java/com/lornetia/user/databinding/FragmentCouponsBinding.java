/*
 * Holds typed references to the fragment_coupons views: the coupon code field with
 * buttonCanjearCoupon, the back arrow, the coupon list, its shimmer container and the no-data
 * text. inflate builds the tree detached, attaches it only when asked and then calls bind. bind
 * finds six ids in order and stops at the first missing one with a NullPointerException naming it;
 * otherwise it passes every view to the private constructor.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.lornetia.user.R;

/**
 * Binds fragment_coupons: the code field with its button, the list, its shimmer and the empty text.
 */
public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCanjearCoupon;

  @NonNull
  public final EditText editTextCouponCode;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerCoupons;

  /**
   * Found under the resource id shimmer_view_container; only the field name is camel case, so a
   * missing container is reported as id/shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textViewNoData;

  private FragmentCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCanjearCoupon, @NonNull EditText editTextCouponCode,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerCoupons,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textViewNoData) {
    this.rootView = rootView;
    this.buttonCanjearCoupon = buttonCanjearCoupon;
    this.editTextCouponCode = editTextCouponCode;
    this.imageViewBack = imageViewBack;
    this.recyclerCoupons = recyclerCoupons;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textViewNoData = textViewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.buttonCanjearCoupon;
      Button buttonCanjearCoupon = rootView.findViewById(id);
      if (buttonCanjearCoupon == null) {
        break missingId;
      }

      id = R.id.editTextCouponCode;
      EditText editTextCouponCode = rootView.findViewById(id);
      if (editTextCouponCode == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerCoupons;
      RecyclerView recyclerCoupons = rootView.findViewById(id);
      if (recyclerCoupons == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Checked last, so a missing no-data text is reported only when the five views before it
      // were all found.
      id = R.id.textViewNoData;
      TextView textViewNoData = rootView.findViewById(id);
      if (textViewNoData == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast to LinearLayout throws ClassCastException if the
      // layout's root is of another type.
      return new FragmentCouponsBinding((LinearLayout) rootView, buttonCanjearCoupon,
          editTextCouponCode, imageViewBack, recyclerCoupons, shimmerViewContainer, textViewNoData);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
