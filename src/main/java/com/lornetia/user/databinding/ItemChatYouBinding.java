/*
 * Binds the item_chat_you layout. bind resolves four children, including a nested ConstraintLayout
 * found by id, and keeps them as final fields next to the root. inflate builds the tree and always
 * routes through bind, so every instance has passed the same lookups.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemChatYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView texViewDate;

  @NonNull
  public final TextView texViewTime;

  @NonNull
  public final TextView textViewChatText;

  private ItemChatYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView texViewDate,
      @NonNull TextView texViewTime, @NonNull TextView textViewChatText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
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
  public static ItemChatYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false ensures bind() gets the item's own root. A null parent is
    // accepted here, but not together with attachToParent true.
    View root = inflater.inflate(R.layout.item_chat_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatYouBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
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

      // Both the cast root and the constraintLayout found by id are stored. findViewById checks
      // the root first, so they are the same object only if the root itself carries that id.
      return new ItemChatYouBinding((ConstraintLayout) rootView, constraintLayout, texViewDate,
          texViewTime, textViewChatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
