/*
 * Binds the views of the layout_trip_review layout to typed fields, so callers can reach each view
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up each required
 * id in a fixed order, stops at the first one that is absent and throws with that id's resource
 * name, so a binding that is returned has every field set. The root must be a FrameLayout; it is
 * kept privately for getRoot and is also exposed as layoutBottomTripReview, so both refer to one
 * view.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTripReviewBinding implements ViewBinding {
  /**
   * Holds the root that was inflated or bound. It is reachable only through getRoot and is the
   * same object as layoutBottomTripReview.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button buttonCalificate;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final CardView cardView5;

  /**
   * A ConstraintLayout Guideline is still a View, so it is found and checked by id like the
   * visible views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Declared as CircleImageView, so the view under imageViewDriver in the layout must be that
   * class or a subclass, or bind fails on the typed assignment.
   */
  @NonNull
  public final CircleImageView imageViewDriver;

  /**
   * Not looked up by id: bind sets this to the root itself, so it aliases rootView.
   */
  @NonNull
  public final FrameLayout layoutBottomTripReview;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final RatingBar ratingBarTrip;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textViewCalificaTitle;

  @NonNull
  public final TextView textViewCarPlaca;

  @NonNull
  public final TextView textViewDriverCar;

  @NonNull
  public final TextView textViewDriverName;

  @NonNull
  public final TextView textViewDriverRating;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewTo;

  @NonNull
  public final TextView textViewTripCost;

  @NonNull
  public final TextView textViewTripDate;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private LayoutTripReviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull Button buttonCalificate, @NonNull Button buttonSkip, @NonNull CardView cardView5,
      @NonNull Guideline guideline2, @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView15, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull CircleImageView imageViewDriver, @NonNull FrameLayout layoutBottomTripReview,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout7,
      @NonNull ImageView paymentIcon, @NonNull RatingBar ratingBarTrip, @NonNull TextView textView14,
      @NonNull TextView textViewCalificaTitle, @NonNull TextView textViewCarPlaca,
      @NonNull TextView textViewDriverCar, @NonNull TextView textViewDriverName,
      @NonNull TextView textViewDriverRating, @NonNull TextView textViewFrom,
      @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewTo,
      @NonNull TextView textViewTripCost, @NonNull TextView textViewTripDate) {
    this.rootView = rootView;
    this.background = background;
    this.buttonCalificate = buttonCalificate;
    this.buttonSkip = buttonSkip;
    this.cardView5 = cardView5;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView15 = imageView15;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewDriver = imageViewDriver;
    this.layoutBottomTripReview = layoutBottomTripReview;
    this.linearLayout10 = linearLayout10;
    this.linearLayout7 = linearLayout7;
    this.paymentIcon = paymentIcon;
    this.ratingBarTrip = ratingBarTrip;
    this.textView14 = textView14;
    this.textViewCalificaTitle = textViewCalificaTitle;
    this.textViewCarPlaca = textViewCarPlaca;
    this.textViewDriverCar = textViewDriverCar;
    this.textViewDriverName = textViewDriverName;
    this.textViewDriverRating = textViewDriverRating;
    this.textViewFrom = textViewFrom;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewTo = textViewTo;
    this.textViewTripCost = textViewTripCost;
    this.textViewTripDate = textViewTripDate;
  }

  /**
   * Returns the root typed as FrameLayout, which is narrower than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root is inflated without the layout params a parent would supply and is
   * left detached.
   */
  @NonNull
  public static LayoutTripReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without adding the root to it; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_trip_review, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root built from layout_trip_review, including one inflated elsewhere. A root that
   * lacks any listed id fails instead of yielding a partial binding.
   */
  @NonNull
  public static LayoutTripReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: when several ids are missing, the one reported is the
      // first in this sequence, starting with background.
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonCalificate;
      // The typed assignment casts the found view. If the layout gives buttonCalificate a view
      // that is not a Button, this line throws ClassCastException instead of the missing-view
      // error.
      Button buttonCalificate = rootView.findViewById(id);
      if (buttonCalificate == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewDriver;
      CircleImageView imageViewDriver = rootView.findViewById(id);
      if (imageViewDriver == null) {
        break missingId;
      }

      // This cast runs only after the eleven lookups above succeed, so a root that is not a
      // FrameLayout surfaces here as ClassCastException.
      FrameLayout layoutBottomTripReview = (FrameLayout) rootView;

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.ratingBarTrip;
      // The layout must place a RatingBar, or a subclass of it, under ratingBarTrip, for the same
      // casting reason as the buttons.
      RatingBar ratingBarTrip = rootView.findViewById(id);
      if (ratingBarTrip == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textViewCalificaTitle;
      TextView textViewCalificaTitle = rootView.findViewById(id);
      if (textViewCalificaTitle == null) {
        break missingId;
      }

      id = R.id.textViewCarPlaca;
      TextView textViewCarPlaca = rootView.findViewById(id);
      if (textViewCarPlaca == null) {
        break missingId;
      }

      id = R.id.textViewDriverCar;
      TextView textViewDriverCar = rootView.findViewById(id);
      if (textViewDriverCar == null) {
        break missingId;
      }

      id = R.id.textViewDriverName;
      TextView textViewDriverName = rootView.findViewById(id);
      if (textViewDriverName == null) {
        break missingId;
      }

      id = R.id.textViewDriverRating;
      TextView textViewDriverRating = rootView.findViewById(id);
      if (textViewDriverRating == null) {
        break missingId;
      }

      id = R.id.textViewFrom;
      TextView textViewFrom = rootView.findViewById(id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = rootView.findViewById(id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewTo;
      TextView textViewTo = rootView.findViewById(id);
      if (textViewTo == null) {
        break missingId;
      }

      id = R.id.textViewTripCost;
      TextView textViewTripCost = rootView.findViewById(id);
      if (textViewTripCost == null) {
        break missingId;
      }

      id = R.id.textViewTripDate;
      TextView textViewTripDate = rootView.findViewById(id);
      if (textViewTripDate == null) {
        break missingId;
      }

      // Reached only when all 26 id lookups have succeeded. The root is cast again for the
      // constructor, repeating the check made for layoutBottomTripReview.
      return new LayoutTripReviewBinding((FrameLayout) rootView, background, buttonCalificate,
          buttonSkip, cardView5, guideline2, imageView, imageView1, imageView15, imageView8,
          imageView9, imageViewDriver, layoutBottomTripReview, linearLayout10, linearLayout7,
          paymentIcon, ratingBarTrip, textView14, textViewCalificaTitle, textViewCarPlaca,
          textViewDriverCar, textViewDriverName, textViewDriverRating, textViewFrom,
          textViewPaymentMethod, textViewTo, textViewTripCost, textViewTripDate);
    }
    // id still holds the last id tried, which is the missing one. Its full resource name, such as
    // com.lornetia.user:id/buttonSkip, tells which layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if textViewTripCost were absent, every lookup through textViewTo passes and id
    // holds R.id.textViewTripCost. The message then ends with id/textViewTripCost, and
    // textViewTripDate is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
