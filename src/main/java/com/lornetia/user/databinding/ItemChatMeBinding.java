/*
 * Holds typed references to the five child views of the item_chat_me layout. inflate creates the
 * tree and passes it to bind, which fetches each view by id. bind throws a NullPointerException
 * naming the first one absent, and otherwise calls the private constructor. bind alone also works
 * for an already inflated view.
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

public final class ItemChatMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRead;

  @NonNull
  public final ImageView imageViewRead2;

  @NonNull
  public final TextView texViewDate;

  @NonNull
  public final TextView texViewTime;

  @NonNull
  public final TextView textViewChatText;

  private ItemChatMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewRead,
      @NonNull ImageView imageViewRead2, @NonNull TextView texViewDate,
      @NonNull TextView texViewTime, @NonNull TextView textViewChatText) {
    this.rootView = rootView;
    this.imageViewRead = imageViewRead;
    this.imageViewRead2 = imageViewRead2;
    this.texViewDate = texViewDate;
    this.texViewTime = texViewTime;
    this.textViewChatText = textViewChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root. The optional attach follows.
    View root = inflater.inflate(R.layout.item_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for nested ifs. Every break lands on the error path below, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.imageViewRead;
      ImageView imageViewRead = rootView.findViewById(id);
      if (imageViewRead == null) {
        break missingId;
      }

      id = R.id.imageViewRead2;
      ImageView imageViewRead2 = rootView.findViewById(id);
      if (imageViewRead2 == null) {
        break missingId;
      }

      id = R.id.texViewDate;
      TextView texViewDate = rootView.findViewById(id);
      if (texViewDate == null) {
        break missingId;
      }

      id = R.id.texViewTime;
      TextView texViewTime = rootView.findViewById(id);
      if (texViewTime == null) {
        break missingId;
      }

      id = R.id.textViewChatText;
      TextView textViewChatText = rootView.findViewById(id);
      if (textViewChatText == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so ids are checked across the whole item tree.
      // The root is cast only after all five are found.
      return new ItemChatMeBinding((ConstraintLayout) rootView, imageViewRead, imageViewRead2,
          texViewDate, texViewTime, textViewChatText);
    }
    // The id becomes a resource name only on failure. For example, the message ends in
    // :id/texViewTime when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
