/*
 * Binds the R.layout.activity_show_login layout to a nested header binding, a banner image and
 * three text views held in final fields. Both inflate methods end in bind, which finds the five
 * children by id in order and throws a NullPointerException naming the first one missing;
 * otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityShowLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private ActivityShowLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView ivBanner,
      @NonNull TextView tvLogin, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBanner = ivBanner;
    this.tvLogin = tvLogin;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly; the root is always inflated unattached so the call returns the layout root rather
   * than the parent.
   */
  @NonNull
  public static ActivityShowLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header comes first in lookup order, so its absence is reported ahead of any other
      // missing id, and its nested binding is built before ivBanner is searched.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityShowLoginBinding((ConstraintLayout) rootView, binding_headerLayout,
          ivBanner, tvLogin, tvTips1, tvTips2);
    }
    // Example: if tvTips1 is missing, id still holds R.id.tvTips1, and the message ends with its
    // resource name, which ends in id/tvTips1; tvTips2 is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
