/*
 * Gives typed, non-null access to the views of the fragment_trip layout, so callers do not repeat
 * lookups. Both inflate overloads pass the new hierarchy to bind. bind finds each required child
 * by ID, wraps the includeAddress subtree in its own LayoutAddressTripBinding, and passes
 * everything to the private constructor. An instance therefore exists only after every lookup has
 * succeeded. If any view is absent, bind throws a NullPointerException naming the first missing ID
 * in lookup order.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornetia.user.R;
import com.lornetia.user.utils.CustomMapView;

public final class FragmentTripBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so fragment_trip must have
   * that type at its root or a ClassCastException is raised.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView couponForward;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final FloatingActionButton imageViewBack;

  /**
   * This field is a nested binding, not a view. bind finds the included layout's root under the
   * includeAddress ID and binds that root's children through LayoutAddressTripBinding, so those
   * views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutAddressTripBinding includeAddress;

  @NonNull
  public final ConstraintLayout layoutCard;

  /**
   * Typed as CustomMapView, so the layout must declare that class under the maps ID or the cast in
   * bind fails.
   */
  @NonNull
  public final CustomMapView maps;

  @NonNull
  public final ImageView paymentForward;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final RecyclerView recyclerAutos;

  @NonNull
  public final Button requestTravel;

  @NonNull
  public final ConstraintLayout textViewAddCoupon;

  @NonNull
  public final TextView textViewCouponTitle;

  @NonNull
  public final TextView textViewNamePlusCard;

  @NonNull
  public final TextView textViewTripDuration;

  /**
   * Private, so instances come only from bind. It stores the references as given, relying on bind
   * to have found each one.
   */
  private FragmentTripBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ImageView couponForward, @NonNull ImageView couponIcon,
      @NonNull ConstraintLayout footerContainer, @NonNull FloatingActionButton imageViewBack,
      @NonNull LayoutAddressTripBinding includeAddress, @NonNull ConstraintLayout layoutCard,
      @NonNull CustomMapView maps, @NonNull ImageView paymentForward,
      @NonNull ImageView paymentIcon, @NonNull RecyclerView recyclerAutos,
      @NonNull Button requestTravel, @NonNull ConstraintLayout textViewAddCoupon,
      @NonNull TextView textViewCouponTitle, @NonNull TextView textViewNamePlusCard,
      @NonNull TextView textViewTripDuration) {
    this.rootView = rootView;
    this.background = background;
    this.couponForward = couponForward;
    this.couponIcon = couponIcon;
    this.footerContainer = footerContainer;
    this.imageViewBack = imageViewBack;
    this.includeAddress = includeAddress;
    this.layoutCard = layoutCard;
    this.maps = maps;
    this.paymentForward = paymentForward;
    this.paymentIcon = paymentIcon;
    this.recyclerAutos = recyclerAutos;
    this.requestTravel = requestTravel;
    this.textViewAddCoupon = textViewAddCoupon;
    this.textViewCouponTitle = textViewCouponTitle;
    this.textViewNamePlusCard = textViewNamePlusCard;
    this.textViewTripDuration = textViewTripDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root's layout params are
    // generated from it, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the break leaves it set to that
    // ID so the error below can name it.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so control
    // reaches the throw only when some view is missing.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.coupon_forward;
      ImageView couponForward = (ImageView) rootView.findViewById(id);
      if (couponForward == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if coupon_icon is
      // absent while background and coupon_forward exist, id ends as R.id.coupon_icon and only
      // that name is reported.
      id = R.id.coupon_icon;
      ImageView couponIcon = (ImageView) rootView.findViewById(id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = (ConstraintLayout) rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      FloatingActionButton imageViewBack = (FloatingActionButton) rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.includeAddress;
      // Looked up as a plain View because this ID marks the included layout's root. That layout's
      // own children are checked inside LayoutAddressTripBinding.bind, which may throw for views
      // missing there.
      View includeAddress = rootView.findViewById(id);
      if (includeAddress == null) {
        break missingId;
      }
      LayoutAddressTripBinding binding_includeAddress = LayoutAddressTripBinding.bind(includeAddress);

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.maps;
      CustomMapView maps = (CustomMapView) rootView.findViewById(id);
      if (maps == null) {
        break missingId;
      }

      id = R.id.payment_forward;
      ImageView paymentForward = (ImageView) rootView.findViewById(id);
      if (paymentForward == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = (ImageView) rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.recyclerAutos;
      RecyclerView recyclerAutos = (RecyclerView) rootView.findViewById(id);
      if (recyclerAutos == null) {
        break missingId;
      }

      id = R.id.requestTravel;
      Button requestTravel = (Button) rootView.findViewById(id);
      if (requestTravel == null) {
        break missingId;
      }

      id = R.id.textViewAddCoupon;
      ConstraintLayout textViewAddCoupon = (ConstraintLayout) rootView.findViewById(id);
      if (textViewAddCoupon == null) {
        break missingId;
      }

      id = R.id.textViewCouponTitle;
      TextView textViewCouponTitle = (TextView) rootView.findViewById(id);
      if (textViewCouponTitle == null) {
        break missingId;
      }

      id = R.id.textViewNamePlusCard;
      TextView textViewNamePlusCard = (TextView) rootView.findViewById(id);
      if (textViewNamePlusCard == null) {
        break missingId;
      }

      id = R.id.textViewTripDuration;
      TextView textViewTripDuration = (TextView) rootView.findViewById(id);
      if (textViewTripDuration == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentTripBinding((ConstraintLayout) rootView, background, couponForward,
          couponIcon, footerContainer, imageViewBack, binding_includeAddress, layoutCard, maps,
          paymentForward, paymentIcon, recyclerAutos, requestTravel, textViewAddCoupon,
          textViewCouponTitle, textViewNamePlusCard, textViewTripDuration);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable. In the coupon_icon example, the message ends with id/coupon_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
