/*
 * Binds the content_activity_chat layout to a typed holder of its root ConstraintLayout and eight
 * views. The inflate overloads build the tree and pass its root to bind. bind looks up seven
 * children by ID, takes the root itself as relativeLayout3, and calls the private constructor only
 * when every lookup succeeds. Callers reach the message input, the send image, the chat
 * RecyclerView and the two empty-state TextViews through public final fields.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ContentActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutEnviarChat;

  @NonNull
  public final EditText editextMessage;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final RecyclerView recyclerViewchat;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewNoMessages;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View view46;

  private ContentActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEnviarChat, @NonNull EditText editextMessage,
      @NonNull ImageView imageViewSend, @NonNull RecyclerView recyclerViewchat,
      @NonNull ConstraintLayout relativeLayout3, @NonNull TextView textViewNoData,
      @NonNull TextView textViewNoMessages, @NonNull View view46) {
    this.rootView = rootView;
    this.constraintLayoutEnviarChat = constraintLayoutEnviarChat;
    this.editextMessage = editextMessage;
    this.imageViewSend = imageViewSend;
    this.recyclerViewchat = recyclerViewchat;
    this.relativeLayout3 = relativeLayout3;
    this.textViewNoData = textViewNoData;
    this.textViewNoMessages = textViewNoMessages;
    this.view46 = view46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root bind expects; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID.
    int id;
    // The search stops at the first absent view, and id keeps its ID for the message. For example,
    // if recyclerViewchat is missing, the three lookups before it succeed and the error names
    // recyclerViewchat. A view found with an incompatible class throws ClassCastException at its
    // assignment instead.
    missingId: {
      id = R.id.constraintLayoutEnviarChat;
      ConstraintLayout constraintLayoutEnviarChat = rootView.findViewById(id);
      if (constraintLayoutEnviarChat == null) {
        break missingId;
      }

      id = R.id.editextMessage;
      EditText editextMessage = rootView.findViewById(id);
      if (editextMessage == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      ImageView imageViewSend = rootView.findViewById(id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.recyclerViewchat;
      RecyclerView recyclerViewchat = rootView.findViewById(id);
      if (recyclerViewchat == null) {
        break missingId;
      }

      // No lookup is needed because this is the root. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      id = R.id.textViewNoData;
      TextView textViewNoData = rootView.findViewById(id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.textViewNoMessages;
      TextView textViewNoMessages = rootView.findViewById(id);
      if (textViewNoMessages == null) {
        break missingId;
      }

      // The layout ID is view_46 while the field is view46; the lookup must use the layout's
      // spelling.
      id = R.id.view_46;
      View view46 = rootView.findViewById(id);
      if (view46 == null) {
        break missingId;
      }

      // Both the first argument and relativeLayout3 refer to the same rootView object.
      return new ContentActivityChatBinding((ConstraintLayout) rootView, constraintLayoutEnviarChat,
          editextMessage, imageViewSend, recyclerViewchat, relativeLayout3, textViewNoData,
          textViewNoMessages, view46);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
