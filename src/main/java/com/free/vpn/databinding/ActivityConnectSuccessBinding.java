/*
 * Wraps the inflated activity_connect_success tree in an object whose twelve public fields point
 * at named child views, so callers reach them without findViewById. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each id under the root in a fixed order and
 * stops at the first one it cannot find, so only a complete set reaches the private constructor.
 * The root itself is never looked up: bind casts it to ConstraintLayout.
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

import com.free.vpn.compoment.ads.topon.TemplateViewTopOn;
import per.wsj.library.AndRatingBar;
import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of activity_connect_success. bind throws rather than leave any field
 * null.
 */
public final class ActivityConnectSuccessBinding implements ViewBinding {
  /**
   * The root given to bind, kept with its layout type so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivNodeCountry;

  @NonNull
  public final LinearLayout llBannerContainer;

  @NonNull
  public final TemplateViewTopOn nativeAd;

  @NonNull
  public final ConstraintLayout promotionLayout;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDownRate;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvReviewTips;

  @NonNull
  public final TextView tvUpRate;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private ActivityConnectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNav, @NonNull ImageView ivNodeCountry,
      @NonNull LinearLayout llBannerContainer, @NonNull TemplateViewTopOn nativeAd,
      @NonNull ConstraintLayout promotionLayout, @NonNull AndRatingBar ratingBar,
      @NonNull ScrollView scrollView, @NonNull TextView tvConnect, @NonNull TextView tvDownRate,
      @NonNull TextView tvNodeName, @NonNull TextView tvReviewTips, @NonNull TextView tvUpRate) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.ivNodeCountry = ivNodeCountry;
    this.llBannerContainer = llBannerContainer;
    this.nativeAd = nativeAd;
    this.promotionLayout = promotionLayout;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.tvConnect = tvConnect;
    this.tvDownRate = tvDownRate;
    this.tvNodeName = tvNodeName;
    this.tvReviewTips = tvReviewTips;
    this.tvUpRate = tvUpRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached for
    // setContentView or the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view below by hand, while parent still
    // supplies the root's layout params. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSuccessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view and
    // later views are not searched. For example, if ivNav is found but ivNodeCountry is not, id
    // holds R.id.ivNodeCountry when control leaves the block.
    missingId: {
      id = R.id.ivNav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.ivNodeCountry;
      ImageView ivNodeCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivNodeCountry == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.native_ad;
      TemplateViewTopOn nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      ConstraintLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvDownRate;
      TextView tvDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownRate == null) {
        break missingId;
      }

      id = R.id.tvNodeName;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tvReviewTips;
      TextView tvReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTips == null) {
        break missingId;
      }

      id = R.id.tvUpRate;
      TextView tvUpRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityConnectSuccessBinding((ConstraintLayout) rootView, ivNav, ivNodeCountry,
          llBannerContainer, nativeAd, promotionLayout, ratingBar, scrollView, tvConnect,
          tvDownRate, tvNodeName, tvReviewTips, tvUpRate);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/ivNodeCountry, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
