/*
 * Holds typed references to the views of the fragment_edit_password layout, so callers reach them
 * without doing their own lookups. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up each of the nine child views by id and only then builds the instance through
 * the private constructor. If any lookup returns null, bind stops at that view and throws with the
 * resource name of its id, so an instance exists only when every field is non-null.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.lornetia.user.R;

/**
 * Binds fragment_edit_password: the user header and the three password fields.
 */
public final class FragmentEditPasswordBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextPasswordCurrent;

  @NonNull
  public final EditText editTextPasswordNew;

  @NonNull
  public final EditText editTextPasswordRe;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRating;

  @NonNull
  public final TextView textViewVerificado;

  private FragmentEditPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull EditText editTextPasswordCurrent,
      @NonNull EditText editTextPasswordNew, @NonNull EditText editTextPasswordRe,
      @NonNull CircleImageView profileImage, @NonNull TextView textViewName,
      @NonNull TextView textViewRating, @NonNull TextView textViewVerificado) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editTextPasswordCurrent = editTextPasswordCurrent;
    this.editTextPasswordNew = editTextPasswordNew;
    this.editTextPasswordRe = editTextPasswordRe;
    this.profileImage = profileImage;
    this.textViewName = textViewName;
    this.textViewRating = textViewRating;
    this.textViewVerificado = textViewVerificado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params that suit it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block returns only when
    // all nine views were found. When several views are missing, the one reported is the first in
    // this order.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextPasswordCurrent;
      EditText editTextPasswordCurrent = rootView.findViewById(id);
      if (editTextPasswordCurrent == null) {
        break missingId;
      }

      id = R.id.editTextPasswordNew;
      EditText editTextPasswordNew = rootView.findViewById(id);
      if (editTextPasswordNew == null) {
        break missingId;
      }

      id = R.id.editTextPasswordRe;
      EditText editTextPasswordRe = rootView.findViewById(id);
      if (editTextPasswordRe == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewRating;
      TextView textViewRating = rootView.findViewById(id);
      if (textViewRating == null) {
        break missingId;
      }

      id = R.id.textViewVerificado;
      TextView textViewVerificado = rootView.findViewById(id);
      if (textViewVerificado == null) {
        break missingId;
      }

      return new FragmentEditPasswordBinding((LinearLayout) rootView, buttonCancel, buttonSave,
          editTextPasswordCurrent, editTextPasswordNew, editTextPasswordRe, profileImage,
          textViewName, textViewRating, textViewVerificado);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
