/*
 * Turns the activity_watch_ad layout into one object with a typed, non-null field for each
 * required view. inflate builds the view tree and passes its root to bind. bind looks up each id
 * in a fixed order beneath that root and calls the private constructor only once all eight are
 * found. The first missing id stops the lookups and is named in a NullPointerException. The header
 * is bound in turn through LayoutHeaderBinding, so its field is a nested binding, not a View.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of activity_watch_ad. bind throws rather than leave any field
 * null.
 */
public final class ActivityWatchAdBinding implements ViewBinding {
  /**
   * The very view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LayoutHeaderBinding made from the view with id headerLayout, not that View itself.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBannerContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvWatchAd;

  private ActivityWatchAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llBannerContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvPremium, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBanner = ivBanner;
    this.llBannerContainer = llBannerContainer;
    this.scrollView = scrollView;
    this.tvPremium = tvPremium;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvWatchAd = tvWatchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout's own root rather than
    // parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_watch_ad, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchAdBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Any break out of this block skips the return and lands on the throw, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header's view is bound by its own binding class before the next lookup runs.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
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

      id = R.id.tvWatchAd;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityWatchAdBinding((ConstraintLayout) rootView, binding_headerLayout, ivBanner,
          llBannerContainer, scrollView, tvPremium, tvTips1, tvTips2, tvWatchAd);
    }
    // Example: if ivBanner exists but ll_banner_container does not, id is R.id.ll_banner_container
    // here and the message ends in id/ll_banner_container; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
