/*
 * Binds the fragment_pin_address layout to typed final fields: inflate builds the tree and bind
 * finds each child by id. The two included layouts become nested LayoutToolbarBinding and
 * LayoutAddressSelectedHomeBinding objects before the private constructor stores them, so callers
 * reach included views through those nested bindings. The first missing view, in lookup order,
 * aborts binding with a NullPointerException.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class FragmentPinAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddAddress;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView fakePin;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Nested binding whose root is the view with id selectAddress.
   */
  @NonNull
  public final LayoutAddressSelectedHomeBinding selectAddress;

  private FragmentPinAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddAddress, @NonNull CardView cardView6,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView fakePin,
      @NonNull Guideline guidelineCenter, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull LayoutAddressSelectedHomeBinding selectAddress) {
    this.rootView = rootView;
    this.buttonAddAddress = buttonAddAddress;
    this.cardView6 = cardView6;
    this.constraintLayout3 = constraintLayout3;
    this.fakePin = fakePin;
    this.guidelineCenter = guidelineCenter;
    this.layoutToolbar = layoutToolbar;
    this.selectAddress = selectAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params while attachment waits for the check
    // below; attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pin_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break report the right view.
      id = R.id.buttonAddAddress;
      Button buttonAddAddress = rootView.findViewById(id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.fake_pin;
      ImageView fakePin = rootView.findViewById(id);
      if (fakePin == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      // A Guideline is a ConstraintLayout helper, yet it must still be present or binding fails.
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View and null-checked here, then handed to LayoutToolbarBinding.bind to
      // resolve the toolbar's own children.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.selectAddress;
      View selectAddress = rootView.findViewById(id);
      if (selectAddress == null) {
        break missingId;
      }
      // The include's children are bound only after its root was found, so the error for an absent
      // include names selectAddress.
      LayoutAddressSelectedHomeBinding binding_selectAddress = LayoutAddressSelectedHomeBinding.bind(selectAddress);

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentPinAddressBinding((ConstraintLayout) rootView, buttonAddAddress, cardView6,
          constraintLayout3, fakePin, guidelineCenter, binding_layoutToolbar, binding_selectAddress);
    }
    // Only a break leads here; a missing fake_pin, for instance, gives a message ending in
    // id/fake_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
