/*
 * Binds the views of the main_content_v2 layout to typed final fields, so callers can reach each
 * child without doing their own lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up every required child by id in a fixed order, then hands them all to
 * the private constructor. If a child is absent, bind stops at the first one and throws with that
 * id's resource name, so a returned binding never holds a null view. Fields are set once in the
 * constructor and getRoot returns the root layout.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.free.vpn.widget.view.CircleProgressBar;
import com.free.vpn.widget.view.WaterRippleView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class MainContentV2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it stays private and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a caller that needs subclass methods must cast it itself.
   */
  @NonNull
  public final View baselineHorizon;

  @NonNull
  public final View baselineVertical;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cLcurrentNode;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so
   * anything done to container is done to the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Custom CircleProgressBar; bind assigns the lookup result to this type, so the layout element
   * with id data_progress must be that class or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CircleProgressBar dataProgress;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAddReward;

  @NonNull
  public final ImageView ivAddReward2;

  /**
   * AppCompatImageView rather than ImageView; as with every field, the declared type must match
   * what the layout actually inflates under this id.
   */
  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCycle;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivEarth;

  @NonNull
  public final ImageView ivFasterRight;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNav;

  @NonNull
  public final AppCompatImageView ivShareHome;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final AppCompatImageView ivSupportHome;

  @NonNull
  public final AppCompatImageView ivWarn;

  @NonNull
  public final ConstraintLayout llDuration;

  @NonNull
  public final TextView minute;

  @NonNull
  public final ConstraintLayout noTimeBox;

  @NonNull
  public final ImageView outline;

  @NonNull
  public final ConstraintLayout promotionLayout;

  @NonNull
  public final View rateLine;

  /**
   * Custom WaterRippleView found under id ripple, with the same type rule as dataProgress.
   */
  @NonNull
  public final WaterRippleView ripple;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ConstraintLayout timeBox;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDownRate;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialTime;

  @NonNull
  public final TextView tvUpRate;

  /**
   * Typed as an ImageView, not a TextView, so callers can only use it as an image.
   */
  @NonNull
  public final ImageView tvVipTag;

  @NonNull
  public final View view;

  /**
   * Stores each argument unchanged; bind is the only caller and has already checked that every
   * view is non-null. Many parameters share a type, so swapping two TextView arguments would still
   * compile and silently bind the wrong views.
   */
  private MainContentV2Binding(@NonNull ConstraintLayout rootView, @NonNull View baselineHorizon,
      @NonNull View baselineVertical, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout cLcurrentNode, @NonNull ConstraintLayout container,
      @NonNull CircleProgressBar dataProgress, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView hour, @NonNull ImageView imageView10, @NonNull ImageView imageView5,
      @NonNull ImageView ivAddReward, @NonNull ImageView ivAddReward2,
      @NonNull AppCompatImageView ivArea, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivCycle, @NonNull ImageView ivDiscount,
      @NonNull ImageView ivEarth, @NonNull ImageView ivFasterRight,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivLight,
      @NonNull ImageView ivLocation, @NonNull AppCompatImageView ivNav,
      @NonNull AppCompatImageView ivShareHome, @NonNull AppCompatImageView ivStore,
      @NonNull AppCompatImageView ivSupportHome, @NonNull AppCompatImageView ivWarn,
      @NonNull ConstraintLayout llDuration, @NonNull TextView minute,
      @NonNull ConstraintLayout noTimeBox, @NonNull ImageView outline,
      @NonNull ConstraintLayout promotionLayout, @NonNull View rateLine,
      @NonNull WaterRippleView ripple, @NonNull TextView second, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull ConstraintLayout timeBox, @NonNull TextView tvArea,
      @NonNull TextView tvConnect, @NonNull TextView tvDownRate, @NonNull TextView tvLeftContent,
      @NonNull View tvLine, @NonNull TextView tvTimeLeft, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvTrialTime, @NonNull TextView tvUpRate,
      @NonNull ImageView tvVipTag, @NonNull View view) {
    this.rootView = rootView;
    this.baselineHorizon = baselineHorizon;
    this.baselineVertical = baselineVertical;
    this.bottomLayout = bottomLayout;
    this.cLcurrentNode = cLcurrentNode;
    this.container = container;
    this.dataProgress = dataProgress;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.hour = hour;
    this.imageView10 = imageView10;
    this.imageView5 = imageView5;
    this.ivAddReward = ivAddReward;
    this.ivAddReward2 = ivAddReward2;
    this.ivArea = ivArea;
    this.ivArrow = ivArrow;
    this.ivCycle = ivCycle;
    this.ivDiscount = ivDiscount;
    this.ivEarth = ivEarth;
    this.ivFasterRight = ivFasterRight;
    this.ivGift = ivGift;
    this.ivLight = ivLight;
    this.ivLocation = ivLocation;
    this.ivNav = ivNav;
    this.ivShareHome = ivShareHome;
    this.ivStore = ivStore;
    this.ivSupportHome = ivSupportHome;
    this.ivWarn = ivWarn;
    this.llDuration = llDuration;
    this.minute = minute;
    this.noTimeBox = noTimeBox;
    this.outline = outline;
    this.promotionLayout = promotionLayout;
    this.rateLine = rateLine;
    this.ripple = ripple;
    this.second = second;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.timeBox = timeBox;
    this.tvArea = tvArea;
    this.tvConnect = tvConnect;
    this.tvDownRate = tvDownRate;
    this.tvLeftContent = tvLeftContent;
    this.tvLine = tvLine;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvTrialTime = tvTrialTime;
    this.tvUpRate = tvUpRate;
    this.tvVipTag = tvVipTag;
    this.view = view;
  }

  /**
   * Returns the same root instance on every call, which is the view a caller adds to a window or
   * uses as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML cannot be resolved
   * against a parent, and the view is not attached anywhere.
   */
  @NonNull
  public static MainContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static MainContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so the parent only supplies layout params built from
    // the XML; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.main_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after attaching, so a missing child throws even though the root may
    // already be in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is an inflated main_content_v2 root, a ConstraintLayout containing
   * every id looked up below. The result holds each child found; failure throws instead of
   * returning null.
   */
  @NonNull
  public static MainContentV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      // For example, if baselineHorizon is found but baselineVertical is not, the block exits with
      // id equal to R.id.baselineVertical.
      id = R.id.baselineHorizon;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View baselineHorizon = ViewBindings.findChildViewById(rootView, id);
      if (baselineHorizon == null) {
        break missingId;
      }

      id = R.id.baselineVertical;
      View baselineVertical = ViewBindings.findChildViewById(rootView, id);
      if (baselineVertical == null) {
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

      // The root cannot be found by findChildViewById, so container is taken from the root by a
      // cast. This cast also throws a ClassCastException if the root is not a ConstraintLayout,
      // before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.data_progress;
      // The lookup's return type is inferred from the variable, so a view of the wrong class under
      // this id raises a ClassCastException here, not the missing-view exception.
      CircleProgressBar dataProgress = ViewBindings.findChildViewById(rootView, id);
      if (dataProgress == null) {
        break missingId;
      }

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

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivAddReward;
      ImageView ivAddReward = ViewBindings.findChildViewById(rootView, id);
      if (ivAddReward == null) {
        break missingId;
      }

      id = R.id.ivAddReward2;
      ImageView ivAddReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddReward2 == null) {
        break missingId;
      }

      id = R.id.ivArea;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCycle;
      AppCompatImageView ivCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ivEarth;
      ImageView ivEarth = ViewBindings.findChildViewById(rootView, id);
      if (ivEarth == null) {
        break missingId;
      }

      id = R.id.iv_faster_right;
      ImageView ivFasterRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFasterRight == null) {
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

      id = R.id.ivStore;
      AppCompatImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_support_home;
      AppCompatImageView ivSupportHome = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportHome == null) {
        break missingId;
      }

      id = R.id.ivWarn;
      AppCompatImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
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

      id = R.id.no_time_box;
      ConstraintLayout noTimeBox = ViewBindings.findChildViewById(rootView, id);
      if (noTimeBox == null) {
        break missingId;
      }

      id = R.id.outline;
      ImageView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      ConstraintLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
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

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.time_box;
      ConstraintLayout timeBox = ViewBindings.findChildViewById(rootView, id);
      if (timeBox == null) {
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

      id = R.id.tvLeftContent;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tvLine;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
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

      id = R.id.tvUpRate;
      TextView tvUpRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRate == null) {
        break missingId;
      }

      id = R.id.tvVipTag;
      ImageView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // Last lookup; adding a view to the binding means adding a field, a constructor parameter
      // and assignment, a lookup block here, and an argument in the call below, all in matching
      // order.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The root is cast
      // again here because the constructor takes both rootView and container, and both refer to
      // the same view.
      return new MainContentV2Binding((ConstraintLayout) rootView, baselineHorizon, baselineVertical,
          bottomLayout, cLcurrentNode, container, dataProgress, dot1, dot2, hour, imageView10,
          imageView5, ivAddReward, ivAddReward2, ivArea, ivArrow, ivCycle, ivDiscount, ivEarth,
          ivFasterRight, ivGift, ivLight, ivLocation, ivNav, ivShareHome, ivStore, ivSupportHome,
          ivWarn, llDuration, minute, noTimeBox, outline, promotionLayout, rateLine, ripple, second,
          textView10, textView13, timeBox, tvArea, tvConnect, tvDownRate, tvLeftContent, tvLine,
          tvTimeLeft, tvTimer, tvTitle, tvTrialTime, tvUpRate, tvVipTag, view);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName
    // returns it in package:type/entry form, so a missing tvTimer gives a name ending in
    // id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind get no
    // compile-time prompt to handle it. The message names the id and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
