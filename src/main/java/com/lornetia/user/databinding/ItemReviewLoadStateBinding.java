/*
 * Gives typed access to the item_review_load_state layout: a LinearLayout with a retry button, a
 * progress bar and an error text view. inflate builds the tree and calls bind, which resolves the
 * three children by id. bind throws naming the first absent one, or wraps them in a new instance.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemReviewLoadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewError;

  private ItemReviewLoadStateBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_load_state, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewLoadStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The layout ids use snake_case, such as button_retry, while the fields use camelCase. The
    // exception therefore reports the layout form, for example a name ending in id/progress_bar if
    // the bar is absent.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemReviewLoadStateBinding((LinearLayout) rootView, buttonRetry, progressBar,
          textViewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
