/*
 * Gives typed access to the root and twelve child views of the item_trip_history layout, so they
 * are looked up once instead of on every use. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and then hands the root and
 * all children to the private constructor. If a child can't be found, binding ends with a
 * NullPointerException naming its id, so a returned instance never holds a null view.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class ItemTripHistoryBinding implements ViewBinding {
  /**
   * Root of the row, reachable only through getRoot; it is the same View that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewCar;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewCostValue;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewPlaca;

  @NonNull
  public final TextView textViewPlate;

  @NonNull
  public final TextView textViewTo;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ItemTripHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView17,
      @NonNull ImageView imageViewArrow, @NonNull TextView textViewCar,
      @NonNull TextView textViewCost, @NonNull TextView textViewCostValue,
      @NonNull TextView textViewDate, @NonNull TextView textViewFrom,
      @NonNull TextView textViewPlaca, @NonNull TextView textViewPlate, @NonNull TextView textViewTo) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView17 = imageView17;
    this.imageViewArrow = imageViewArrow;
    this.textViewCar = textViewCar;
    this.textViewCost = textViewCost;
    this.textViewCostValue = textViewCostValue;
    this.textViewDate = textViewDate;
    this.textViewFrom = textViewFrom;
    this.textViewPlaca = textViewPlaca;
    this.textViewPlate = textViewPlate;
    this.textViewTo = textViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container,
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit that
    // parent but leaves attaching to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the child that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; control reaches
    // the return inside only if all twelve lookups succeed.
    missingId: {
      id = R.id.imageView13;
      // findViewById checks rootView and all its descendants, so a child at any nesting depth is
      // found.
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = rootView.findViewById(id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.textViewCar;
      TextView textViewCar = rootView.findViewById(id);
      if (textViewCar == null) {
        break missingId;
      }

      id = R.id.textViewCost;
      TextView textViewCost = rootView.findViewById(id);
      if (textViewCost == null) {
        break missingId;
      }

      id = R.id.textViewCostValue;
      TextView textViewCostValue = rootView.findViewById(id);
      if (textViewCostValue == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewFrom;
      TextView textViewFrom = rootView.findViewById(id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textViewPlaca;
      TextView textViewPlaca = rootView.findViewById(id);
      if (textViewPlaca == null) {
        break missingId;
      }

      id = R.id.textViewPlate;
      TextView textViewPlate = rootView.findViewById(id);
      if (textViewPlate == null) {
        break missingId;
      }

      id = R.id.textViewTo;
      TextView textViewTo = rootView.findViewById(id);
      if (textViewTo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new ItemTripHistoryBinding((ConstraintLayout) rootView, imageView13, imageView14,
          imageView17, imageViewArrow, textViewCar, textViewCost, textViewCostValue, textViewDate,
          textViewFrom, textViewPlaca, textViewPlate, textViewTo);
    }
    // Converts the numeric id into its resource name for the message. For example, if imageView13
    // through textViewCar are found but textViewCost is not, id still holds R.id.textViewCost and
    // the exception names that resource. Lookups after the first missing child never run, so only
    // one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
