/*
 * Gives typed access to the item_notification layout: a ConstraintLayout with one image view and
 * text views for date, text and title. Inflation goes through inflate, which calls bind. bind
 * looks up the four children in field order and passes them to the private constructor only if
 * every one exists. A caller that already holds an inflated row can call bind alone to wrap it.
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

public final class ItemNotificationBinding implements ViewBinding {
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

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root tag are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // Passing attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run image, date, text, title, matching the constructor's argument order. The first
    // null leaves id on that view, so each failing call names just one absent view even if several
    // are gone.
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

      return new ItemNotificationBinding((ConstraintLayout) rootView, imageViewRead,
          textViewNotificationDate, textViewNotificationText, textViewNotificationTitle);
    }
    // Builds the message from the resource name rather than the raw integer, for example a name
    // ending in id/textViewNotificationTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
