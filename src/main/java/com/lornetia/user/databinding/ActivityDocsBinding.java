/*
 * View binding for the document screen's layout. inflate builds the views, and bind finds the back
 * image, the title and the web view by id; if any is absent, it fails with the name of the missing
 * resource.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

/**
 * Binds activity_docs: a title bar over the web view that shows the document.
 */
public final class ActivityDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView webView;

  private ActivityDocsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps one path into bind whether or not
    // the caller attaches. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit. Each failed lookup breaks out with id still
    // holding the id it searched for, which getResourceName then turns into a readable name.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to LinearLayout to match
      // the field type.
      return new ActivityDocsBinding((LinearLayout) rootView, imageViewBack, textViewTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
