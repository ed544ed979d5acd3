/*
 * Holds references to the item_vehicle layout: its CardView root, a Guideline, two images, a
 * ProgressBar and three text views. bind finds seven children by id in order and takes
 * layoutCategory directly from the root. It builds the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. Both inflate overloads
 * end in bind.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemVehicleBinding implements ViewBinding {
  /**
   * Same object as layoutCategory, since bind assigns both from rootView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewTimeIcon;

  @NonNull
  public final ImageView imageViewType;

  /**
   * Fully qualified, but the same CardView type as rootView; it is never looked up by id.
   */
  @NonNull
  public final androidx.cardview.widget.CardView layoutCategory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewTime;

  private ItemVehicleBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageViewTimeIcon, @NonNull ImageView imageViewType,
      @NonNull androidx.cardview.widget.CardView layoutCategory, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewCategory, @NonNull TextView textViewCost,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewTimeIcon = imageViewTimeIcon;
    this.imageViewType = imageViewType;
    this.layoutCategory = layoutCategory;
    this.progressBar = progressBar;
    this.textViewCategory = textViewCategory;
    this.textViewCost = textViewCost;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the item's own CardView root. parent only supplies layout
    // params here and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw below, with id still holding the id just tried.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewTimeIcon;
      ImageView imageViewTimeIcon = rootView.findViewById(id);
      if (imageViewTimeIcon == null) {
        break missingId;
      }

      id = R.id.imageViewType;
      ImageView imageViewType = rootView.findViewById(id);
      if (imageViewType == null) {
        break missingId;
      }

      // layoutCategory is the root itself, not a child found by id, so it can never be reported
      // missing. This cast runs before the remaining lookups, so a root of another type fails with
      // ClassCastException even if a later child is also absent.
      CardView layoutCategory = (CardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewCategory;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewCost;
      TextView textViewCost = rootView.findViewById(id);
      if (textViewCost == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      // rootView and layoutCategory are passed as the same object, so changes made through either
      // one affect the whole card.
      return new ItemVehicleBinding((CardView) rootView, guideline, imageViewTimeIcon, imageViewType,
          layoutCategory, progressBar, textViewCategory, textViewCost, textViewTime);
    }
    // For example, if guideline and both images exist but the progress bar does not, id is
    // R.id.progressBar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
