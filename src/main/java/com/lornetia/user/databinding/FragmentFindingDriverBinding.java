/*
 * Holds typed references to four child views of the fragment_finding_driver layout under a
 * FrameLayout root. Inflating goes through bind. bind looks up the cancel button, the done image,
 * the progress bar and the status text by id, in that order. It builds the instance only when all
 * four are found; otherwise it throws, naming the first missing id.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Binds fragment_finding_driver. The maps container is filled by the fragment and gets no field.
 */
public final class FragmentFindingDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageView imageViewDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewStatus;

  private FragmentFindingDriverBinding(@NonNull FrameLayout rootView, @NonNull Button buttonCancel,
      @NonNull ImageView imageViewDone, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.imageViewDone = imageViewDone;
    this.progressBar = progressBar;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The optional parent only
    // supplies layout params until addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_finding_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindingDriverBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.imageViewDone;
      ImageView imageViewDone = rootView.findViewById(id);
      if (imageViewDone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentFindingDriverBinding((FrameLayout) rootView, buttonCancel, imageViewDone,
          progressBar, textViewStatus);
    }
    // The message carries the resource name, so it ends in textViewStatus, for example, if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
