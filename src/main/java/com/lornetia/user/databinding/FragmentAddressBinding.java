/*
 * Holds typed references to the fragment_address views: the add button, the saved address list and
 * the toolbar, which is wrapped in its own nested binding. inflate builds the tree detached and
 * may attach it. bind finds each id in order, binds the toolbar include where it is found, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Binds fragment_address: the toolbar include, the saved addresses and the add button.
 */
public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddAddress;

  /**
   * Nested binding for the include with id layoutToolbar; bind creates it from the included view
   * before the list is looked up.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerAddress;

  private FragmentAddressBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddAddress,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull RecyclerView recyclerAddress) {
    this.rootView = rootView;
    this.buttonAddAddress = buttonAddAddress;
    this.layoutToolbar = layoutToolbar;
    this.recyclerAddress = recyclerAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAddAddress;
      Button buttonAddAddress = rootView.findViewById(id);
      if (buttonAddAddress == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs right after the include is found and before recyclerAddress, so a problem inside the
      // toolbar layout shows up before a missing list would.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerAddress;
      RecyclerView recyclerAddress = rootView.findViewById(id);
      if (recyclerAddress == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is reached only after all three lookups succeed.
      return new FragmentAddressBinding((LinearLayout) rootView, buttonAddAddress,
          binding_layoutToolbar, recyclerAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
