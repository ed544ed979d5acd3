/*
 * Binds the fragment_notifications layout, whose root is a FrameLayout, to typed fields: a list
 * view, a ShimmerFrameLayout container and several plain widgets. inflate builds the tree and
 * calls bind. bind resolves the six child ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lornetia.user.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerNotifications;

  /**
   * The view under this id must be a ShimmerFrameLayout from the com.facebook.shimmer library, or
   * a subclass, for the assignment in bind to succeed.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewProfileHeader;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerNotifications,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textViewNoData,
      @NonNull TextView textViewProfileHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewBack = imageViewBack;
    this.recyclerNotifications = recyclerNotifications;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textViewNoData = textViewNoData;
    this.textViewProfileHeader = textViewProfileHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific LayoutParams while
    // leaving the attach decision to the flag below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the first absent view's
    // id out of the block.
    missingId: {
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

      id = R.id.recyclerNotifications;
      RecyclerView recyclerNotifications = rootView.findViewById(id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      // The layout id is shimmer_view_container while the field is shimmerViewContainer; renaming
      // either side means updating this reference.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = rootView.findViewById(id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.textViewProfileHeader;
      TextView textViewProfileHeader = rootView.findViewById(id);
      if (textViewProfileHeader == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException when the tree's root has another
      // type.
      return new FragmentNotificationsBinding((FrameLayout) rootView, cardView, imageViewBack,
          recyclerNotifications, shimmerViewContainer, textViewNoData, textViewProfileHeader);
    }
    // getResourceName turns the numeric id into its named form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
