/*
 * Looks up the views of the preorder ride footer layout and keeps them in typed public fields.
 * Either inflate overload builds the layout and hands its root to bind. bind resolves each
 * required child by id and throws with the resource name of the first one absent; the constructor
 * only stores what bind found. The root must be a ConstraintLayout, and the costInfo field holds
 * that same root object rather than a separate child. After binding, callers reach single views
 * through the fields and the whole tree through getRoot.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class PreorderRideFooterBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same instance stored in costInfo.
   */
  private final ConstraintLayout rootView;

  public final Button button8;

  public final ConstraintLayout constraintLayoutNameContainer;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  public final ConstraintLayout costInfo;

  public final ImageButton imageButton;

  public final ConstraintLayout linearLayout6;

  public final ConstraintLayout linearLayout8;

  public final ConstraintLayout linearLayout9;

  public final Button requestTravel;

  public final TextView textView26;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textViewNamePlusCard;

  public final TextView textViewPrice;

  public final TextView textViewTotalCost;

  private PreorderRideFooterBinding(ConstraintLayout rootView, Button button8,
      ConstraintLayout constraintLayoutNameContainer,
      ConstraintLayout costInfo, ImageButton imageButton,
      ConstraintLayout linearLayout6, ConstraintLayout linearLayout8,
      ConstraintLayout linearLayout9, Button requestTravel,
      TextView textView26, TextView textView28, TextView textView29,
      TextView textView30, TextView textViewNamePlusCard,
      TextView textViewPrice, TextView textViewTotalCost) {
    this.rootView = rootView;
    this.button8 = button8;
    this.constraintLayoutNameContainer = constraintLayoutNameContainer;
    this.costInfo = costInfo;
    this.imageButton = imageButton;
    this.linearLayout6 = linearLayout6;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.requestTravel = requestTravel;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textViewNamePlusCard = textViewNamePlusCard;
    this.textViewPrice = textViewPrice;
    this.textViewTotalCost = textViewTotalCost;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static PreorderRideFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Passing
   * false to the inflater and adding afterwards means root is always the layout's own root view,
   * which is what bind expects to search.
   */
  public static PreorderRideFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preorder_ride_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the footer's ids. Each lookup writes its id into id
   * first, so a miss reports exactly the id that was being searched.
   */
  public static PreorderRideFooterBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button8;
      Button button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNameContainer;
      ConstraintLayout constraintLayoutNameContainer = rootView.findViewById(id);
      if (constraintLayoutNameContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, and that can
      // only happen after button8 and constraintLayoutNameContainer were already found.
      ConstraintLayout costInfo = (ConstraintLayout) rootView;

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      ConstraintLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      ConstraintLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.requestTravel;
      Button requestTravel = rootView.findViewById(id);
      if (requestTravel == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textViewNamePlusCard;
      TextView textViewNamePlusCard = rootView.findViewById(id);
      if (textViewNamePlusCard == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTotalCost;
      TextView textViewTotalCost = rootView.findViewById(id);
      if (textViewTotalCost == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups returned a view; the root is cast a second time
      // for the rootView field.
      return new PreorderRideFooterBinding((ConstraintLayout) rootView, button8,
          constraintLayoutNameContainer, costInfo, imageButton, linearLayout6, linearLayout8,
          linearLayout9, requestTravel, textView26, textView28, textView29, textView30,
          textViewNamePlusCard, textViewPrice, textViewTotalCost);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a readable
    // package:type/entry name, for example com.lornetia.user:id/button8, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
