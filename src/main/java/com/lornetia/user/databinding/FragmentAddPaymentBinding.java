/*
 * Holds typed references to the fragment_add_payment views: the card form fields, the card brand
 * image, the back arrow and the add button. inflate inflates the layout detached, optionally
 * attaches it to a parent and then calls bind; bind can also wrap a tree inflated elsewhere. Eight
 * ids are looked up in a fixed order, and the first one not found ends the labeled block and has
 * its resource name put into the NullPointerException that is thrown. When every view is present,
 * the references go to the private constructor and stay final for the life of the binding.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Binds fragment_add_payment: the card fields, the brand icon beside the number and the add button.
 */
public final class FragmentAddPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddCard;

  @NonNull
  public final EditText editTextCVC;

  @NonNull
  public final EditText editTextCardName;

  @NonNull
  public final EditText editTextCardNumber;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final EditText editTextZipCode;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * The image beside the card number; the binding only exposes it, and nothing here sets its
   * image.
   */
  @NonNull
  public final ImageView imageViewCardbrand;

  private FragmentAddPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddCard,
      @NonNull EditText editTextCVC, @NonNull EditText editTextCardName,
      @NonNull EditText editTextCardNumber, @NonNull EditText editTextDate,
      @NonNull EditText editTextZipCode, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCardbrand) {
    this.rootView = rootView;
    this.buttonAddCard = buttonAddCard;
    this.editTextCVC = editTextCVC;
    this.editTextCardName = editTextCardName;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextDate = editTextDate;
    this.editTextZipCode = editTextZipCode;
    this.imageViewBack = imageViewBack;
    this.imageViewCardbrand = imageViewCardbrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the caller places getRoot() in
    // its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentBinding bind(@NonNull View rootView) {
    // Set before each findViewById; on a miss the break leaves it on that view's id so the message
    // below can name it.
    int id;
    missingId: {
      id = R.id.buttonAddCard;
      Button buttonAddCard = rootView.findViewById(id);
      if (buttonAddCard == null) {
        break missingId;
      }

      id = R.id.editTextCVC;
      EditText editTextCVC = rootView.findViewById(id);
      if (editTextCVC == null) {
        break missingId;
      }

      id = R.id.editTextCardName;
      EditText editTextCardName = rootView.findViewById(id);
      if (editTextCardName == null) {
        break missingId;
      }

      id = R.id.editTextCardNumber;
      EditText editTextCardNumber = rootView.findViewById(id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      EditText editTextDate = rootView.findViewById(id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextZipCode;
      EditText editTextZipCode = rootView.findViewById(id);
      if (editTextZipCode == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      // Checked last, so if both imageViewBack and imageViewCardbrand are absent, the error names
      // imageViewBack.
      id = R.id.imageViewCardbrand;
      ImageView imageViewCardbrand = rootView.findViewById(id);
      if (imageViewCardbrand == null) {
        break missingId;
      }

      return new FragmentAddPaymentBinding((LinearLayout) rootView, buttonAddCard, editTextCVC,
          editTextCardName, editTextCardNumber, editTextDate, editTextZipCode, imageViewBack,
          imageViewCardbrand);
    }
    // With editTextZipCode absent, id is R.id.editTextZipCode and the message ends in
    // id/editTextZipCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
