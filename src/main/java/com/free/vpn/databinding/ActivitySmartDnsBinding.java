/*
 * Binds the smart DNS screen's layout, whose root is a ConstraintLayout, to typed view fields.
 * inflate builds the view tree and forwards it to bind, which checks seven ids in turn and wraps
 * the header include in a LayoutHeaderBinding. The private constructor runs only when every view
 * was found; otherwise bind throws with the name of the first missing id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivitySmartDnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header, not the header view itself.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Unlike pageScrollView in the sign-up binding, this ScrollView is a child found by id, not the
   * root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  private ActivitySmartDnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView ivBanner,
      @NonNull ScrollView scrollView, @NonNull TextView tvPremium, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBanner = ivBanner;
    this.scrollView = scrollView;
    this.tvPremium = tvPremium;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view the inflated root rather than
    // the parent, while the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_smart_dns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartDnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view is wrapped only after its null check, so LayoutHeaderBinding.bind always
      // receives an existing view.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // This id is taken from the com.appsflyer R class rather than the app's own R, so the value
      // searched for is the one that library declares for scrollView.
      id = com.appsflyer.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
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

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySmartDnsBinding((ConstraintLayout) rootView, binding_headerLayout,
          ivBanner, scrollView, tvPremium, tvTips1, tvTips2, tvTips3);
    }
    // id still holds the lookup that failed, for example R.id.tvTips2 when only the first five
    // views exist, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
