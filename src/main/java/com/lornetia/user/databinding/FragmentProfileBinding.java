/*
 * Gives typed field access to the views of the fragment_profile layout, so callers read them as
 * fields instead of searching the view tree. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or they call bind on a root they already have. bind
 * looks up each required id in a fixed order and throws at the first one that is absent. Only when
 * all are found does it call the private constructor, which stores them in final fields. The root
 * must be a LinearLayout, since bind casts it.
 */
package com.lornetia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a new tree needs a new bind call.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEditar;

  @NonNull
  public final Button buttonFacturacion;

  @NonNull
  public final Button buttonPassword;

  @NonNull
  public final View dateDiv;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView facDomicilio;

  @NonNull
  public final TextView facEmail;

  @NonNull
  public final TextView facRFC;

  @NonNull
  public final TextView facRazonSocial;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoFac;

  /**
   * Holds the nested binding of an included toolbar layout rather than a view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final View mailDiv;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final View phoneDiv;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView textViewDriverRating;

  @NonNull
  public final TextView textViewProfileNameCard;

  @NonNull
  public final TextView textViewVerificado;

  @NonNull
  public final TextView titleFac;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final TextView userMail;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewName;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling it.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEditar,
      @NonNull Button buttonFacturacion, @NonNull View dateDiv, @NonNull ImageView dateIcon,
      @NonNull TextView facDomicilio, @NonNull TextView facEmail, @NonNull TextView facRFC,
      @NonNull TextView facRazonSocial, @NonNull ImageView imageView21,
      @NonNull ImageView imageView4, @NonNull CircleImageView imageViewProfile,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutInfoFac,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull View mailDiv,
      @NonNull ImageView mailIcon, @NonNull View phoneDiv, @NonNull ImageView phoneIcon,
      @NonNull TextView textViewDriverRating, @NonNull TextView textViewProfileNameCard,
      @NonNull TextView textViewVerificado, @NonNull TextView titleFac, @NonNull TextView userDate,
      @NonNull TextView userMail, @NonNull TextView userPhone, @NonNull View view,
      @NonNull View view2, @NonNull View viewName) {
    this.rootView = rootView;
    this.buttonEditar = buttonEditar;
    this.buttonFacturacion = buttonFacturacion;
    // Unlike the other fields, buttonPassword is not an argument; it is looked up on rootView
    // here, so it holds whatever findViewById returns for R.id.buttonPassword.
    this.buttonPassword = rootView.findViewById(R.id.buttonPassword);
    this.dateDiv = dateDiv;
    this.dateIcon = dateIcon;
    this.facDomicilio = facDomicilio;
    this.facEmail = facEmail;
    this.facRFC = facRFC;
    this.facRazonSocial = facRazonSocial;
    this.imageView21 = imageView21;
    this.imageView4 = imageView4;
    this.imageViewProfile = imageViewProfile;
    this.layoutInfo = layoutInfo;
    this.layoutInfoFac = layoutInfoFac;
    this.layoutToolbar = layoutToolbar;
    this.mailDiv = mailDiv;
    this.mailIcon = mailIcon;
    this.phoneDiv = phoneDiv;
    this.phoneIcon = phoneIcon;
    this.textViewDriverRating = textViewDriverRating;
    this.textViewProfileNameCard = textViewProfileNameCard;
    this.textViewVerificado = textViewVerificado;
    this.titleFac = titleFac;
    this.userDate = userDate;
    this.userMail = userMail;
    this.userPhone = userPhone;
    this.view = view;
    this.view2 = view2;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root rather than the parent,
    // while passing parent still lets the inflater build layout params for it; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break jumps past the return below straight to the throw, so no partly filled binding is
    // ever constructed.
    missingId: {
      id = R.id.buttonEditar;
      Button buttonEditar = rootView.findViewById(id);
      if (buttonEditar == null) {
        break missingId;
      }

      id = R.id.buttonFacturacion;
      Button buttonFacturacion = rootView.findViewById(id);
      if (buttonFacturacion == null) {
        break missingId;
      }

      id = R.id.dateDiv;
      View dateDiv = rootView.findViewById(id);
      if (dateDiv == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      ImageView dateIcon = rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.facDomicilio;
      TextView facDomicilio = rootView.findViewById(id);
      if (facDomicilio == null) {
        break missingId;
      }

      id = R.id.facEmail;
      TextView facEmail = rootView.findViewById(id);
      if (facEmail == null) {
        break missingId;
      }

      id = R.id.facRFC;
      TextView facRFC = rootView.findViewById(id);
      if (facRFC == null) {
        break missingId;
      }

      id = R.id.facRazonSocial;
      TextView facRazonSocial = rootView.findViewById(id);
      if (facRazonSocial == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_info_fac;
      LinearLayout layoutInfoFac = rootView.findViewById(id);
      if (layoutInfoFac == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found view is handed to LayoutToolbarBinding.bind to build the nested binding, and
      // anything that call throws propagates before mailDiv is looked up.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.mailDiv;
      View mailDiv = rootView.findViewById(id);
      if (mailDiv == null) {
        break missingId;
      }

      id = R.id.mailIcon;
      ImageView mailIcon = rootView.findViewById(id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.phoneDiv;
      View phoneDiv = rootView.findViewById(id);
      if (phoneDiv == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.textViewDriverRating;
      TextView textViewDriverRating = rootView.findViewById(id);
      if (textViewDriverRating == null) {
        break missingId;
      }

      id = R.id.textViewProfileNameCard;
      TextView textViewProfileNameCard = rootView.findViewById(id);
      if (textViewProfileNameCard == null) {
        break missingId;
      }

      id = R.id.textViewVerificado;
      TextView textViewVerificado = rootView.findViewById(id);
      if (textViewVerificado == null) {
        break missingId;
      }

      id = R.id.title_fac;
      TextView titleFac = rootView.findViewById(id);
      if (titleFac == null) {
        break missingId;
      }

      id = R.id.userDate;
      TextView userDate = rootView.findViewById(id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.userMail;
      TextView userMail = rootView.findViewById(id);
      if (userMail == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = rootView.findViewById(id);
      if (viewName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is some other view type, even after every
      // lookup has passed.
      return new FragmentProfileBinding((LinearLayout) rootView, buttonEditar, buttonFacturacion,
          dateDiv, dateIcon, facDomicilio, facEmail, facRFC, facRazonSocial, imageView21, imageView4,
          imageViewProfile, layoutInfo, layoutInfoFac, binding_layoutToolbar, mailDiv, mailIcon,
          phoneDiv, phoneIcon, textViewDriverRating, textViewProfileNameCard, textViewVerificado,
          titleFac, userDate, userMail, userPhone, view, view2, viewName);
    }
    // id still holds the value set just before the failed lookup. getResourceName returns
    // "package:type/entry", for example "com.lornetia.user:id/buttonEditar", which names the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception that names the view at bind time, rather than a null field
    // discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
