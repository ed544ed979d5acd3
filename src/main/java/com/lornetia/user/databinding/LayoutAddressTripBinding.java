/*
 * Gives typed access to the views of the layout_address_trip layout: a CardView root holding
 * imageView, imageView1, textViewFrom and textViewTo. inflate builds the tree from the layout
 * resource and hands its root to bind, and bind can also be called on a tree that already exists.
 * bind looks up every required ID under the root and throws at the first one it cannot find, so a
 * returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class LayoutAddressTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewTo;

  private LayoutAddressTripBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull TextView textViewFrom,
      @NonNull TextView textViewTo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.textViewFrom = textViewFrom;
    this.textViewTo = textViewTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a non-null parent only supplies layout params for the
    // root. With attachToParent true the root is added by hand, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_address_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressTripBinding bind(@NonNull View rootView) {
    // id holds the ID of the most recent lookup, so after a break it is the ID of the missing
    // view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textViewFrom;
      TextView textViewFrom = (TextView) rootView.findViewById(id);
      if (textViewFrom == null) {
        break missingId;
      }

      id = R.id.textViewTo;
      TextView textViewTo = (TextView) rootView.findViewById(id);
      if (textViewTo == null) {
        break missingId;
      }

      return new LayoutAddressTripBinding((CardView) rootView, imageView, imageView1, textViewFrom,
          textViewTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
