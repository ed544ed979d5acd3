/*
 * Binds the item_notification_shimmer layout to typed fields. That layout uses the same four child
 * ids and view types as the notification row binding. inflate builds the tree and defers to bind,
 * which must find every child or throw. An instance keeps the same references for its whole
 * lifetime.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemNotificationShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRead;

  @NonNull
  public final TextView textViewNotificationDate;

  @NonNull
  public final TextView textViewNotificationText;

  @NonNull
  public final TextView textViewNotificationTitle;

  private ItemNotificationShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRead, @NonNull TextView textViewNotificationDate,
      @NonNull TextView textViewNotificationText, @NonNull TextView textViewNotificationTitle) {
    this.rootView = rootView;
    this.imageViewRead = imageViewRead;
    this.textViewNotificationDate = textViewNotificationDate;
    this.textViewNotificationText = textViewNotificationText;
    this.textViewNotificationTitle = textViewNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads item_notification_shimmer rather than item_notification; the lookups that follow in
    // bind are identical.
    View root = inflater.inflate(R.layout.item_notification_shimmer, parent, false);
    if (attachToParent) {
      // A null parent here throws, so callers asking for attachment must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order and stop at the first absent view, whose id is left in id for the
    // message. For example, if only textViewNotificationText is absent, the image and date are
    // found first and the title is never searched.
    missingId: {
      id = R.id.imageViewRead;
      ImageView imageViewRead = rootView.findViewById(id);
      if (imageViewRead == null) {
        break missingId;
      }

      id = R.id.textViewNotificationDate;
      TextView textViewNotificationDate = rootView.findViewById(id);
      if (textViewNotificationDate == null) {
        break missingId;
      }

      id = R.id.textViewNotificationText;
      TextView textViewNotificationText = rootView.findViewById(id);
      if (textViewNotificationText == null) {
        break missingId;
      }

      id = R.id.textViewNotificationTitle;
      TextView textViewNotificationTitle = rootView.findViewById(id);
      if (textViewNotificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNotificationShimmerBinding((ConstraintLayout) rootView, imageViewRead,
          textViewNotificationDate, textViewNotificationText, textViewNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
