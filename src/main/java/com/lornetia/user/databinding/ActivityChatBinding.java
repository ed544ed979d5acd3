/*
 * View binding for the chat screen's layout. inflate turns the layout into views, and bind looks
 * up each required child by id, wrapping the nested chat content in its own
 * ContentActivityChatBinding. Callers get typed fields instead of repeated findViewById calls. A
 * layout that lacks any of the four ids fails at bind time, with the resource name in the message.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.lornetia.user.R;

/**
 * Binds activity_chat: a header with back, photo and name over the included chat content.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageViewProfile;

  @NonNull
  public final ContentActivityChatBinding include;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView textViewTitle;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageViewProfile, @NonNull ContentActivityChatBinding include,
      @NonNull LinearLayout layoutBack, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.circleImageViewProfile = circleImageViewProfile;
    this.include = include;
    this.layoutBack = layoutBack;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent supplies the root's layout params, then
    // adds the root by hand only when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a break leaves the labelled block, id still names
    // the view that was missing, and the message can report it.
    missingId: {
      id = R.id.circleImageViewProfile;
      CircleImageView circleImageViewProfile = rootView.findViewById(id);
      if (circleImageViewProfile == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ContentActivityChatBinding binding_include = ContentActivityChatBinding.bind(include);

      id = R.id.layoutBack;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChatBinding((LinearLayout) rootView, circleImageViewProfile,
          binding_include, layoutBack, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
