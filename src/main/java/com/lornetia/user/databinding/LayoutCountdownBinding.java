/*
 * Holds the three TextViews of layout_countdown under a LinearLayout root. bind looks them up by
 * id in the order timerText00, timerText01, timerText02. It returns an instance only when all
 * three are present; otherwise it throws, naming the first absent id. Both inflate overloads build
 * the tree and pass it to bind.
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
 * Binds layout_countdown: the hour, minute and second digits of the countdown.
 */
public final class LayoutCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timerText00;

  @NonNull
  public final TextView timerText01;

  @NonNull
  public final TextView timerText02;

  private LayoutCountdownBinding(@NonNull LinearLayout rootView, @NonNull TextView timerText00,
      @NonNull TextView timerText01, @NonNull TextView timerText02) {
    this.rootView = rootView;
    this.timerText00 = timerText00;
    this.timerText01 = timerText01;
    this.timerText02 = timerText02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's root rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Missing views are reported in this lookup order. If timerText00 and timerText02 are both
      // absent, the message names timerText00.
      id = R.id.timerText00;
      TextView timerText00 = rootView.findViewById(id);
      if (timerText00 == null) {
        break missingId;
      }

      id = R.id.timerText01;
      TextView timerText01 = rootView.findViewById(id);
      if (timerText01 == null) {
        break missingId;
      }

      id = R.id.timerText02;
      TextView timerText02 = rootView.findViewById(id);
      if (timerText02 == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a root of another type throws
      // ClassCastException.
      return new LayoutCountdownBinding((LinearLayout) rootView, timerText00, timerText01,
          timerText02);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
