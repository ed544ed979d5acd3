/*
 * Holds typed references to the views of activity_edit_profile so callers avoid repeated
 * findViewById calls. Callers either inflate, which inflates the layout detached, optionally adds
 * it to a parent and then binds it, or call bind on a tree inflated elsewhere. bind looks up each
 * required id in a fixed order, wraps the included profile card in LayoutProfileInfoBinding and
 * passes every reference to the private constructor. getRoot then returns the inflated root, and a
 * view that is not found ends binding with a NullPointerException naming its id.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import de.hdodenhof.circleimageview.CircleImageView;

import com.lornetia.user.R;

/**
 * Binds activity_edit_profile. The profile card is the included layout_profile_info.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSaveProfile;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Typed as the nested binding rather than as a View, because bind wraps the included view before
   * storing it.
   */
  @NonNull
  public final LayoutProfileInfoBinding include;

  @NonNull
  public final TextView textViewBirthDay;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSaveProfile, @NonNull CountryCodePicker ccp,
      @NonNull EditText editTextEmail, @NonNull EditText editTextLastName,
      @NonNull EditText editTextName, @NonNull EditText editTextPhone,
      @NonNull ImageView imageViewBack, @NonNull CircleImageView imageViewProfile,
      @NonNull LayoutProfileInfoBinding include, @NonNull TextView textViewBirthDay) {
    this.rootView = rootView;
    this.buttonSaveProfile = buttonSaveProfile;
    this.ccp = ccp;
    this.editTextEmail = editTextEmail;
    this.editTextLastName = editTextLastName;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.imageViewBack = imageViewBack;
    this.imageViewProfile = imageViewProfile;
    this.include = include;
    this.textViewBirthDay = textViewBirthDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that parent only supplies layout params
    // and the tree stays detached; the explicit addView below does any attaching, and bind runs on
    // the new root in both cases.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; when a lookup fails, the break leaves it on that
    // id, which the code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the first absent id is
      // reported; with both editTextEmail and textViewBirthDay absent, the message names
      // editTextEmail.
      id = R.id.buttonSaveProfile;
      Button buttonSaveProfile = rootView.findViewById(id);
      if (buttonSaveProfile == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is bound before textViewBirthDay is looked up, so anything the nested bind
      // throws surfaces first and is not handled by the missingId block.
      LayoutProfileInfoBinding binding_include = LayoutProfileInfoBinding.bind(include);

      id = R.id.textViewBirthDay;
      TextView textViewBirthDay = rootView.findViewById(id);
      if (textViewBirthDay == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityEditProfileBinding((LinearLayout) rootView, buttonSaveProfile, ccp,
          editTextEmail, editTextLastName, editTextName, editTextPhone, imageViewBack,
          imageViewProfile, binding_include, textViewBirthDay);
    }
    // getResourceName returns the full resource name, so a missing email field gives a message
    // ending in id/editTextEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
