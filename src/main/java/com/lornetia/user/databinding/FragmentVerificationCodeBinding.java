/*
 * Binds the fragment_verification_code layout, rooted in a FrameLayout, to ten typed views,
 * including an EditText, two buttons and a CardView. inflate creates the hierarchy and passes it
 * to bind. bind resolves the IDs in order and builds the instance through the private constructor,
 * or throws a NullPointerException naming the first missing ID. No included layouts are bound
 * here, so every missing-view failure comes from this class's own lookups.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonContinuar;

  @NonNull
  public final Button buttonSendCode;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editTextTextCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * A plain ImageView here, while the trip bindings expect a FloatingActionButton under an ID of
   * the same name. Each layout must match its own binding's type.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewProfileName;

  private FragmentVerificationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonContinuar, @NonNull Button buttonSendCode, @NonNull CardView cardView,
      @NonNull EditText editTextTextCode, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewBack, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.buttonContinuar = buttonContinuar;
    this.buttonSendCode = buttonSendCode;
    this.cardView = cardView;
    this.editTextTextCode = editTextTextCode;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewBack = imageViewBack;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The inflater never attaches the view.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    // With true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Records the ID being resolved, so that after a break it identifies the first view not found.
    int id;
    missingId: {
      id = R.id.buttonContinuar;
      Button buttonContinuar = (Button) rootView.findViewById(id);
      if (buttonContinuar == null) {
        break missingId;
      }

      id = R.id.buttonSendCode;
      Button buttonSendCode = (Button) rootView.findViewById(id);
      if (buttonSendCode == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editTextTextCode;
      // A view of another type under this ID throws ClassCastException rather than the
      // missing-view exception.
      EditText editTextTextCode = (EditText) rootView.findViewById(id);
      if (editTextTextCode == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = (ImageView) rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = (TextView) rootView.findViewById(id);
      if (textViewProfileName == null) {
        break missingId;
      }

      // The root is cast only once all ten lookups succeed.
      return new FragmentVerificationCodeBinding((FrameLayout) rootView, buttonContinuar,
          buttonSendCode, cardView, editTextTextCode, imageView, imageView2, imageViewBack, textView2,
          textView3, textViewProfileName);
    }
    // The numeric ID becomes its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
