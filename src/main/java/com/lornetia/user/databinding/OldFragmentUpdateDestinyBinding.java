/*
 * Binds the old_fragment_update_destiny layout's views, which are two Buttons and four TextViews,
 * to typed fields, alongside the FrameLayout root. inflate builds the tree and passes the root to
 * bind. bind checks the six ids in order and throws with the resource name of the first one
 * missing, so a binding that is returned has every field non-null.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class OldFragmentUpdateDestinyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button18;

  @NonNull
  public final Button button19;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all six views
   * were found.
   */
  private OldFragmentUpdateDestinyBinding(@NonNull FrameLayout rootView, @NonNull Button button18,
      @NonNull Button button19, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull TextView textView55) {
    this.rootView = rootView;
    this.button18 = button18;
    this.button19 = button19;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFragmentUpdateDestinyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragmentUpdateDestinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_fragment_update_destiny, parent, false);
    // attachToParent true with a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentUpdateDestinyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run button18 first, then button19, then the TextViews, and that order decides
      // which id is reported when more than one is missing.
      id = R.id.button18;
      Button button18 = rootView.findViewById(id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.button19;
      Button button19 = rootView.findViewById(id);
      if (button19 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      // No field aliases the root here, so it is reachable only through getRoot. The cast is its
      // sole type check and runs after all six lookups pass.
      return new OldFragmentUpdateDestinyBinding((FrameLayout) rootView, button18, button19,
          textView52, textView53, textView54, textView55);
    }
    // Example: if button19 were missing, id stays at R.id.button19, none of the TextViews is
    // looked up, and the message names id/button19.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
