/*
 * Binds the fragment_home layout, whose root is a CoordinatorLayout, to typed fields. inflate
 * builds the tree and hands it to bind, which resolves each id in a fixed order. Two of the
 * children, comingsoon and includeTrip, are included layouts: they are wrapped in their own
 * binding objects rather than stored as plain views. Any absent id stops binding with a
 * NullPointerException naming that id.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bagdeIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardViewLayout;

  /**
   * Holds the binding object created from the included view, not the view itself.
   */
  @NonNull
  public final FragmentComingSoonBinding comingsoon;

  @NonNull
  public final Button continueTrip;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewNotificationsBell;

  @NonNull
  public final LayoutHomeManageTripBinding includeTrip;

  @NonNull
  public final CardView layoutViaje;

  @NonNull
  public final TextView textView13;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView textViewMoneyIndicator;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView bagdeIcon,
      @NonNull CardView cardView, @NonNull ConstraintLayout cardViewLayout,
      @NonNull FragmentComingSoonBinding comingsoon, @NonNull Button continueTrip,
      @NonNull ImageView imageView5, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewNotificationsBell, @NonNull LayoutHomeManageTripBinding includeTrip,
      @NonNull CardView layoutViaje, @NonNull TextView textView13,
      @NonNull ImageView textViewMoneyIndicator) {
    this.rootView = rootView;
    this.bagdeIcon = bagdeIcon;
    this.cardView = cardView;
    this.cardViewLayout = cardViewLayout;
    this.comingsoon = comingsoon;
    this.continueTrip = continueTrip;
    this.imageView5 = imageView5;
    this.imageViewMenu = imageViewMenu;
    this.imageViewNotificationsBell = imageViewNotificationsBell;
    this.includeTrip = includeTrip;
    this.layoutViaje = layoutViaje;
    this.textView13 = textView13;
    this.textViewMoneyIndicator = textViewMoneyIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while attaching stays
    // under this method's own control.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that a break leaves it holding the first id not found.
    // That id is the one reported below.
    missingId: {
      id = R.id.bagde_icon;
      TextView bagdeIcon = rootView.findViewById(id);
      if (bagdeIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewLayout;
      ConstraintLayout cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.comingsoon;
      // Looked up as a plain View because only the id, not a widget type, is needed before handing
      // it to the nested binding.
      View comingsoon = rootView.findViewById(id);
      if (comingsoon == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before later lookups, so any
      // exception it throws propagates before the remaining ids are checked.
      FragmentComingSoonBinding binding_comingsoon = FragmentComingSoonBinding.bind(comingsoon);

      id = R.id.continueTrip;
      Button continueTrip = rootView.findViewById(id);
      if (continueTrip == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageViewNotificationsBell;
      ImageView imageViewNotificationsBell = rootView.findViewById(id);
      if (imageViewNotificationsBell == null) {
        break missingId;
      }

      id = R.id.includeTrip;
      View includeTrip = rootView.findViewById(id);
      if (includeTrip == null) {
        break missingId;
      }
      // Same pattern as comingsoon: the view found under includeTrip is passed to
      // LayoutHomeManageTripBinding.bind, and the resulting binding is what this class stores.
      LayoutHomeManageTripBinding binding_includeTrip = LayoutHomeManageTripBinding.bind(includeTrip);

      id = R.id.layoutViaje;
      CardView layoutViaje = rootView.findViewById(id);
      if (layoutViaje == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textViewMoneyIndicator;
      ImageView textViewMoneyIndicator = rootView.findViewById(id);
      if (textViewMoneyIndicator == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException, even when
      // every child was found.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, bagdeIcon, cardView, cardViewLayout,
          binding_comingsoon, continueTrip, imageView5, imageViewMenu, imageViewNotificationsBell,
          binding_includeTrip, layoutViaje, textView13, textViewMoneyIndicator);
    }
    // Converts the stored numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
