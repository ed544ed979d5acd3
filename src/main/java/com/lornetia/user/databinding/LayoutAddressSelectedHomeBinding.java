/*
 * Holds the origin and destination inputs of the layout_address_selected_home layout: two
 * TextInputLayouts, two TextInputEditTexts and two ImageViews. LayoutAddressHomeBinding calls bind
 * on its included selectAddress view, and inflate can also create the layout standalone. Either
 * way, bind finds the six children by id and throws a NullPointerException naming the first one
 * absent.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lornetia.user.R;

public final class LayoutAddressSelectedHomeBinding implements ViewBinding {
  /**
   * Root of this layout; when bound from LayoutAddressHomeBinding it is the included selectAddress
   * view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText autoCompleteDestiny;

  @NonNull
  public final TextInputEditText autoCompleteOrigin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextInputLayout layoutDestiny;

  @NonNull
  public final TextInputLayout layoutOrigin;

  /**
   * Reachable only through bind, so all six views passed in are already known to exist.
   */
  private LayoutAddressSelectedHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText autoCompleteDestiny,
      @NonNull TextInputEditText autoCompleteOrigin, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull TextInputLayout layoutDestiny,
      @NonNull TextInputLayout layoutOrigin) {
    this.rootView = rootView;
    this.autoCompleteDestiny = autoCompleteDestiny;
    this.autoCompleteOrigin = autoCompleteOrigin;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.layoutDestiny = layoutDestiny;
    this.layoutOrigin = layoutOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressSelectedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressSelectedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutAddressHomeBinding does not come through here; it calls bind on a view it already
    // found, so that use depends only on bind.
    View root = inflater.inflate(R.layout.layout_address_selected_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressSelectedHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id naming the missing child, so the view
    // bound from layout_address_home must contain all six ids.
    missingId: {
      id = R.id.autoCompleteDestiny;
      TextInputEditText autoCompleteDestiny = rootView.findViewById(id);
      if (autoCompleteDestiny == null) {
        break missingId;
      }

      id = R.id.autoCompleteOrigin;
      TextInputEditText autoCompleteOrigin = rootView.findViewById(id);
      if (autoCompleteOrigin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout_destiny;
      TextInputLayout layoutDestiny = rootView.findViewById(id);
      if (layoutDestiny == null) {
        break missingId;
      }

      id = R.id.layout_origin;
      TextInputLayout layoutOrigin = rootView.findViewById(id);
      if (layoutOrigin == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, including when the view comes from
      // LayoutAddressHomeBinding's selectAddress include.
      return new LayoutAddressSelectedHomeBinding((ConstraintLayout) rootView, autoCompleteDestiny,
          autoCompleteOrigin, imageView, imageView1, layoutDestiny, layoutOrigin);
    }
    // For example, if both edit texts and imageView are found but imageView1 is not, the message
    // names the resource for R.id.imageView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
