/*
 * Holds typed references to the fragment_coming_soon views: a nested countdown binding and four
 * TextViews for days, hours, minutes and seconds. inflate builds the tree detached and optionally
 * attaches it before binding. bind binds the include first, then finds the four TextViews from the
 * root and throws a NullPointerException naming the first id it cannot find.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Binds fragment_coming_soon, the countdown overlay of the home screen. The hour, minute and
 * second digits are in the included layout_countdown.
 */
public final class FragmentComingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id include, created in bind before any of the four TextViews
   * is looked up.
   */
  @NonNull
  public final LayoutCountdownBinding include;

  @NonNull
  public final TextView textViewDays;

  @NonNull
  public final TextView textViewHours;

  @NonNull
  public final TextView textViewMins;

  @NonNull
  public final TextView textViewSecs;

  private FragmentComingSoonBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCountdownBinding include, @NonNull TextView textViewDays,
      @NonNull TextView textViewHours, @NonNull TextView textViewMins,
      @NonNull TextView textViewSecs) {
    this.rootView = rootView;
    this.include = include;
    this.textViewDays = textViewDays;
    this.textViewHours = textViewHours;
    this.textViewMins = textViewMins;
    this.textViewSecs = textViewSecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComingSoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so if the include is absent the message names include even when
      // the TextViews are missing too.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutCountdownBinding binding_include = LayoutCountdownBinding.bind(include);

      // findViewById searches the whole subtree, including the included layout, so each of these
      // TextViews is found wherever it sits under the root.
      id = R.id.textViewDays;
      TextView textViewDays = rootView.findViewById(id);
      if (textViewDays == null) {
        break missingId;
      }

      id = R.id.textViewHours;
      TextView textViewHours = rootView.findViewById(id);
      if (textViewHours == null) {
        break missingId;
      }

      id = R.id.textViewMins;
      TextView textViewMins = rootView.findViewById(id);
      if (textViewMins == null) {
        break missingId;
      }

      id = R.id.textViewSecs;
      TextView textViewSecs = rootView.findViewById(id);
      if (textViewSecs == null) {
        break missingId;
      }

      // This is reached only when all five views are present; the root must be a LinearLayout or
      // the cast throws.
      return new FragmentComingSoonBinding((LinearLayout) rootView, binding_include, textViewDays,
          textViewHours, textViewMins, textViewSecs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
