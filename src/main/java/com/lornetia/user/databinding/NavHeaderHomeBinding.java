/*
 * Binds the nav_header_home layout's views to typed fields. inflate builds the tree and calls
 * bind, or a caller binds an existing root directly. bind checks four ids in order and throws on
 * the first one missing, so a binding that is returned has every field non-null. The root must be
 * a ConstraintLayout and is exposed both through getRoot and as drawerHeader.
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

import com.lornetia.user.R;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind takes it from rootView with a cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout drawerHeader;

  @NonNull
  public final ImageView imageViewProfileHeader;

  /**
   * The field is named profileImage, but the layout id is profile_image, and error messages use
   * the id form.
   */
  @NonNull
  public final CardView profileImage;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView textViewProfileName;

  private NavHeaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerHeader, @NonNull ImageView imageViewProfileHeader,
      @NonNull CardView profileImage, @NonNull TextView rating,
      @NonNull TextView textViewProfileName) {
    this.rootView = rootView;
    this.drawerHeader = drawerHeader;
    this.imageViewProfileHeader = imageViewProfileHeader;
    this.profileImage = profileImage;
    this.rating = rating;
    this.textViewProfileName = textViewProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the header root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout drawerHeader = (ConstraintLayout) rootView;

      id = R.id.imageViewProfileHeader;
      ImageView imageViewProfileHeader = rootView.findViewById(id);
      if (imageViewProfileHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CardView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.textViewProfileName;
      TextView textViewProfileName = rootView.findViewById(id);
      if (textViewProfileName == null) {
        break missingId;
      }

      return new NavHeaderHomeBinding((ConstraintLayout) rootView, drawerHeader,
          imageViewProfileHeader, profileImage, rating, textViewProfileName);
    }
    // Example: if the rating TextView lacks its id, the first two lookups pass, id stays at
    // R.id.rating, and the message names id/rating; textViewProfileName is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
