/*
 * Binds the main_content layout to typed fields so the screen can reach its views without repeated
 * id lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or hand an already inflated root straight to bind. bind resolves each required
 * child by id in a fixed order and passes them all to the private constructor, which stores them
 * in final fields. The result is an immutable holder: every field is set once and no method
 * changes it afterwards. If any required view is absent, no binding object is produced at all and
 * an exception names the first missing id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.free.vpn.compoment.ads.topon.TemplateViewTopOn;
import com.free.vpn.widget.view.WaterRippleView;

/**
 * Each public field references one view inside the inflated tree; the object never replaces them,
 * so a binding stays tied to the tree it was built from.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ballBg;

  @NonNull
  public final View baseline;

  @NonNull
  public final View baselineHorizon;

  @NonNull
  public final View baselineVertical;

  @NonNull
  public final ConstraintLayout bottomGoPremium;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cLcurrentNode;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, so it and
   * getRoot always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatImageView ivCycle;

  @NonNull
  public final ImageView ivEarth;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final AppCompatImageView ivNav;

  @NonNull
  public final AppCompatImageView ivShareHome;

  @NonNull
  public final AppCompatImageView ivSupportHome;

  @NonNull
  public final ConstraintLayout llDuration;

  @NonNull
  public final TextView minute;

  /**
   * Declared as a custom view type, so the element under native_ad in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TemplateViewTopOn nativeAd;

  @NonNull
  public final ImageView outline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rateLine;

  /**
   * Like nativeAd, this relies on the layout declaring the custom view class at the ripple id; a
   * plain View there would fail the cast in bind.
   */
  @NonNull
  public final WaterRippleView ripple;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDownRate;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvServerType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialTime;

  @NonNull
  public final AppCompatTextView tvUnConnectTip;

  @NonNull
  public final TextView tvUpRate;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final AppCompatImageView tvVipTag;

  /**
   * Private so that bind is the only way to build a binding, which guarantees each argument was
   * null-checked first; parameters are positional and follow the field order, with rootView
   * prepended.
   */
  private MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout ballBg,
      @NonNull View baseline, @NonNull View baselineHorizon, @NonNull View baselineVertical,
      @NonNull ConstraintLayout bottomGoPremium, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout cLcurrentNode, @NonNull View centerLine,
      @NonNull ConstraintLayout clProgress, @NonNull ConstraintLayout container,
      @NonNull TextView dot1, @NonNull TextView dot2, @NonNull TextView hour,
      @NonNull ImageView imageView, @NonNull AppCompatImageView ivArea,
      @NonNull AppCompatImageView ivCycle, @NonNull ImageView ivEarth, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatImageView ivLight, @NonNull ImageView ivLocation,
      @NonNull AppCompatImageView ivMember, @NonNull AppCompatImageView ivNav,
      @NonNull AppCompatImageView ivShareHome, @NonNull AppCompatImageView ivSupportHome,
      @NonNull ConstraintLayout llDuration, @NonNull TextView minute,
      @NonNull TemplateViewTopOn nativeAd, @NonNull ImageView outline,
      @NonNull ProgressBar progressBar, @NonNull View rateLine, @NonNull WaterRippleView ripple,
      @NonNull RelativeLayout rlVip, @NonNull TextView second, @NonNull TextView tvArea,
      @NonNull TextView tvConnect, @NonNull TextView tvDownRate, @NonNull TextView tvGetMore,
      @NonNull View tvLine, @NonNull TextView tvServerType, @NonNull TextView tvTitle,
      @NonNull TextView tvTrialTime, @NonNull AppCompatTextView tvUnConnectTip,
      @NonNull TextView tvUpRate, @NonNull TextView tvUsage, @NonNull AppCompatImageView tvVipTag) {
    this.rootView = rootView;
    this.ballBg = ballBg;
    this.baseline = baseline;
    this.baselineHorizon = baselineHorizon;
    this.baselineVertical = baselineVertical;
    this.bottomGoPremium = bottomGoPremium;
    this.bottomLayout = bottomLayout;
    this.cLcurrentNode = cLcurrentNode;
    this.centerLine = centerLine;
    this.clProgress = clProgress;
    this.container = container;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.hour = hour;
    this.imageView = imageView;
    this.ivArea = ivArea;
    this.ivCycle = ivCycle;
    this.ivEarth = ivEarth;
    this.ivGift = ivGift;
    this.ivLight = ivLight;
    this.ivLocation = ivLocation;
    this.ivMember = ivMember;
    this.ivNav = ivNav;
    this.ivShareHome = ivShareHome;
    this.ivSupportHome = ivSupportHome;
    this.llDuration = llDuration;
    this.minute = minute;
    this.nativeAd = nativeAd;
    this.outline = outline;
    this.progressBar = progressBar;
    this.rateLine = rateLine;
    this.ripple = ripple;
    this.rlVip = rlVip;
    this.second = second;
    this.tvArea = tvArea;
    this.tvConnect = tvConnect;
    this.tvDownRate = tvDownRate;
    this.tvGetMore = tvGetMore;
    this.tvLine = tvLine;
    this.tvServerType = tvServerType;
    this.tvTitle = tvTitle;
    this.tvTrialTime = tvTrialTime;
    this.tvUnConnectTip = tvUnConnectTip;
    this.tvUpRate = tvUpRate;
    this.tvUsage = tvUsage;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For inflate with attachToParent true this is the inflated layout root that was added to the
    // parent, not the parent itself.
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the XML root, so the
    // returned root has no LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot
    // stays false because inflate would otherwise return the parent, and bind needs the layout's
    // own ConstraintLayout root.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    // Attaching is done by hand after inflation; this requires a non-null parent whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, so a layout lacking a required id fails at inflation time rather
    // than on first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view inflated from main_content, including one inflated elsewhere; the root must
   * be a ConstraintLayout because it is cast for both rootView and container.
   */
  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block gives a single failure exit: each failed lookup breaks out with id still
    // holding the id that failed, and the success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.ball_bg;
      // findChildViewById searches the descendants of rootView; the result is cast to the declared
      // local type, so a view of the wrong class throws ClassCastException here rather than being
      // reported as missing. If an id occurs more than once, whichever match the search meets
      // first is bound.
      RelativeLayout ballBg = ViewBindings.findChildViewById(rootView, id);
      if (ballBg == null) {
        break missingId;
      }

      // Lookups run in this fixed order, which is not necessarily the layout's order, so the
      // reported id is the first absent one in this sequence even if several are missing.
      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.baselineHorizon;
      View baselineHorizon = ViewBindings.findChildViewById(rootView, id);
      if (baselineHorizon == null) {
        break missingId;
      }

      id = R.id.baselineVertical;
      View baselineVertical = ViewBindings.findChildViewById(rootView, id);
      if (baselineVertical == null) {
        break missingId;
      }

      id = R.id.bottomGoPremium;
      ConstraintLayout bottomGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (bottomGoPremium == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cLcurrentNode;
      ConstraintLayout cLcurrentNode = ViewBindings.findChildViewById(rootView, id);
      if (cLcurrentNode == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      // The root is reused rather than looked up; a root of any other type throws
      // ClassCastException here before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArea;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ivCycle;
      AppCompatImageView ivCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.ivEarth;
      ImageView ivEarth = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLight;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMember;
      AppCompatImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivNav;
      AppCompatImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_share_home;
      AppCompatImageView ivShareHome = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHome == null) {
        break missingId;
      }

      id = R.id.iv_support_home;
      AppCompatImageView ivSupportHome = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportHome == null) {
        break missingId;
      }

      id = R.id.llDuration;
      ConstraintLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      // The same null check applies to the custom ad view as to plain widgets; its absence aborts
      // the whole bind.
      id = R.id.native_ad;
      TemplateViewTopOn nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.outline;
      ImageView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateLine;
      View rateLine = ViewBindings.findChildViewById(rootView, id);
      if (rateLine == null) {
        break missingId;
      }

      id = R.id.ripple;
      WaterRippleView ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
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

      id = R.id.tvGetMore;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tvLine;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvServerType;
      TextView tvServerType = ViewBindings.findChildViewById(rootView, id);
      if (tvServerType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrialTime;
      TextView tvTrialTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTime == null) {
        break missingId;
      }

      id = R.id.tvUnConnectTip;
      AppCompatTextView tvUnConnectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnConnectTip == null) {
        break missingId;
      }

      id = R.id.tvUpRate;
      TextView tvUpRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRate == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      AppCompatImageView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // Reached only after all 44 id lookups returned non-null views. Arguments are positional and
      // many share a type such as TextView, so swapping two of them would still compile but would
      // wire fields to the wrong views.
      return new MainContentBinding((ConstraintLayout) rootView, ballBg, baseline, baselineHorizon,
          baselineVertical, bottomGoPremium, bottomLayout, cLcurrentNode, centerLine, clProgress,
          container, dot1, dot2, hour, imageView, ivArea, ivCycle, ivEarth, ivGift, ivLight,
          ivLocation, ivMember, ivNav, ivShareHome, ivSupportHome, llDuration, minute, nativeAd,
          outline, progressBar, rateLine, ripple, rlVip, second, tvArea, tvConnect, tvDownRate,
          tvGetMore, tvLine, tvServerType, tvTitle, tvTrialTime, tvUnConnectTip, tvUpRate, tvUsage,
          tvVipTag);
    }
    // id now holds the failing lookup's id. For example, if ball_bg is found but baseline is not,
    // id is R.id.baseline, and getResourceName yields its full package:id/baseline form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object;
    // every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
