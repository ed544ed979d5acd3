/*
 * Gives typed access to the views of the layout_trip_details layout, a CardView whose children
 * include the buttonCall and buttonChat FloatingActionButtons, a buttonShare ConstraintLayout, a
 * peekLayout container, an expandButton, a CircleImageView for imageViewDriver, and several image
 * and text views such as textViewTripCost and textViewTripStatus. inflate builds the tree from the
 * layout resource and passes its root to bind, which can also be called on an existing tree. bind
 * looks up 18 required child IDs one by one and throws at the first one missing, then reuses the
 * root as tripInfo, so a returned binding has no null field.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lornetia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTripDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FloatingActionButton buttonCall;

  @NonNull
  public final FloatingActionButton buttonChat;

  @NonNull
  public final ConstraintLayout buttonShare;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final CircleImageView imageViewDriver;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final ConstraintLayout peekLayout;

  @NonNull
  public final TextView texViewCountdown;

  @NonNull
  public final TextView textViewCarPlaca;

  @NonNull
  public final TextView textViewDriverCar;

  @NonNull
  public final TextView textViewDriverName;

  @NonNull
  public final TextView textViewDriverRating;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewTripCost;

  @NonNull
  public final TextView textViewTripStatus;

  /**
   * tripInfo is never looked up; bind assigns it the root itself, so it and getRoot() return the
   * same CardView.
   */
  @NonNull
  public final CardView tripInfo;

  private LayoutTripDetailsBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton buttonCall, @NonNull FloatingActionButton buttonChat,
      @NonNull ConstraintLayout buttonShare, @NonNull ImageView expandButton,
      @NonNull ImageView imageView11, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull CircleImageView imageViewDriver, @NonNull ImageView paymentIcon,
      @NonNull ConstraintLayout peekLayout, @NonNull TextView texViewCountdown,
      @NonNull TextView textViewCarPlaca, @NonNull TextView textViewDriverCar,
      @NonNull TextView textViewDriverName, @NonNull TextView textViewDriverRating,
      @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewTripCost,
      @NonNull TextView textViewTripStatus, @NonNull CardView tripInfo) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonChat = buttonChat;
    this.buttonShare = buttonShare;
    this.expandButton = expandButton;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewDriver = imageViewDriver;
    this.paymentIcon = paymentIcon;
    this.peekLayout = peekLayout;
    this.texViewCountdown = texViewCountdown;
    this.textViewCarPlaca = textViewCarPlaca;
    this.textViewDriverCar = textViewDriverCar;
    this.textViewDriverName = textViewDriverName;
    this.textViewDriverRating = textViewDriverRating;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewTripCost = textViewTripCost;
    this.textViewTripStatus = textViewTripStatus;
    this.tripInfo = tripInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params are applied, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own CardView root; when attachToParent is
    // true, it is attached by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripDetailsBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it identifies the missing view and
    // the message can name it.
    int id;
    missingId: {
      // Checks run in the listed order and stop at the first null, so only one missing view is
      // reported per call; for example, with both imageView8 and textViewTripCost absent, the
      // exception names only imageView8.
      id = R.id.buttonCall;
      FloatingActionButton buttonCall = (FloatingActionButton) rootView.findViewById(id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.buttonChat;
      FloatingActionButton buttonChat = (FloatingActionButton) rootView.findViewById(id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      // buttonShare is bound as a ConstraintLayout, not a button type, so the layout must declare
      // this ID on a ConstraintLayout or a subclass for the cast to succeed.
      ConstraintLayout buttonShare = (ConstraintLayout) rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = (ImageView) rootView.findViewById(id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewDriver;
      // The cast needs the view under imageViewDriver to be a de.hdodenhof CircleImageView; a
      // plain ImageView there would throw ClassCastException.
      CircleImageView imageViewDriver = (CircleImageView) rootView.findViewById(id);
      if (imageViewDriver == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = (ImageView) rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.peekLayout;
      ConstraintLayout peekLayout = (ConstraintLayout) rootView.findViewById(id);
      if (peekLayout == null) {
        break missingId;
      }

      id = R.id.texViewCountdown;
      TextView texViewCountdown = (TextView) rootView.findViewById(id);
      if (texViewCountdown == null) {
        break missingId;
      }

      id = R.id.textViewCarPlaca;
      TextView textViewCarPlaca = (TextView) rootView.findViewById(id);
      if (textViewCarPlaca == null) {
        break missingId;
      }

      id = R.id.textViewDriverCar;
      TextView textViewDriverCar = (TextView) rootView.findViewById(id);
      if (textViewDriverCar == null) {
        break missingId;
      }

      id = R.id.textViewDriverName;
      TextView textViewDriverName = (TextView) rootView.findViewById(id);
      if (textViewDriverName == null) {
        break missingId;
      }

      id = R.id.textViewDriverRating;
      TextView textViewDriverRating = (TextView) rootView.findViewById(id);
      if (textViewDriverRating == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = (TextView) rootView.findViewById(id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewTripCost;
      TextView textViewTripCost = (TextView) rootView.findViewById(id);
      if (textViewTripCost == null) {
        break missingId;
      }

      id = R.id.textViewTripStatus;
      TextView textViewTripStatus = (TextView) rootView.findViewById(id);
      if (textViewTripStatus == null) {
        break missingId;
      }

      // The root card itself is the trip info view.
      CardView tripInfo = (CardView) rootView;

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two TextViews, would still compile but bind the wrong views.
      return new LayoutTripDetailsBinding((CardView) rootView, buttonCall, buttonChat, buttonShare,
          expandButton, imageView11, imageView8, imageView9, imageViewDriver, paymentIcon,
          peekLayout, texViewCountdown, textViewCarPlaca, textViewDriverCar, textViewDriverName,
          textViewDriverRating, textViewPaymentMethod, textViewTripCost, textViewTripStatus,
          tripInfo);
    }
    // getResourceName turns the int ID into its package-qualified resource name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
