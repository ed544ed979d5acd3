/*
 * Holds typed references to the six views of fragment_historial that a screen switches between.
 * These are the trip list, its shimmer placeholder, the empty and error texts, the retry button
 * and the back image. Both inflate overloads end in bind, which resolves each view by id and
 * builds the instance only if all six exist. A missing view raises a NullPointerException that
 * names its id.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds fragment_historial: the paged list with its shimmer, error, retry and empty states.
 */
public final class FragmentHistorialBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to LinearLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerTripHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewError;

  private FragmentHistorialBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerTripHistory,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textViewEmpty,
      @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imageViewBack = imageViewBack;
    this.recyclerTripHistory = recyclerTripHistory;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textViewEmpty = textViewEmpty;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflater's result. Attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_historial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorialBinding bind(@NonNull View rootView) {
    int id;
    // A label on a block, not on a loop: break leaves the block and lands on the throw, skipping
    // the constructor call.
    missingId: {
      // Some ids here are snake_case (button_retry, shimmer_view_container, text_view_error) while
      // the fields are camelCase. Each lookup must use the id exactly as the layout declares it.
      id = R.id.button_retry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerTripHistory;
      RecyclerView recyclerTripHistory = rootView.findViewById(id);
      if (recyclerTripHistory == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewEmpty;
      TextView textViewEmpty = rootView.findViewById(id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new FragmentHistorialBinding((LinearLayout) rootView, buttonRetry, imageViewBack,
          recyclerTripHistory, shimmerViewContainer, textViewEmpty, textViewError);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
