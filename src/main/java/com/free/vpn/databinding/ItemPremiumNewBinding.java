/*
 * Binds the item_premium_new layout to a ConstraintLayout root and fifteen required children,
 * among them two nested ConstraintLayouts and a LinearLayoutCompat. Inflation through either
 * inflate overload or wrapping an existing view both go through bind, which resolves the ids one
 * by one in field order and builds the instance only when every one is found. The fields mix
 * AppCompatTextView and plain TextView, and each lookup casts to the declared type, so the view
 * classes in the layout must match these declarations or binding throws. All fields are final, so
 * an instance never switches to another view tree.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ItemPremiumNewBinding implements ViewBinding {
  /**
   * The root passed to bind; itemContainer and itemCouponHead are also ConstraintLayouts but are
   * separate views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemCouponHead;

  @NonNull
  public final ImageView ivCouponHead;

  @NonNull
  public final LinearLayoutCompat llTimer;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRealPrice;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private so the only way to obtain an instance is through bind, after every lookup has
   * succeeded; the argument order mirrors the lookup order.
   */
  private ItemPremiumNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView hour, @NonNull ConstraintLayout itemContainer,
      @NonNull ConstraintLayout itemCouponHead, @NonNull ImageView ivCouponHead,
      @NonNull LinearLayoutCompat llTimer, @NonNull TextView minute, @NonNull TextView second,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRealPrice, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.desc = desc;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.hour = hour;
    this.itemContainer = itemContainer;
    this.itemCouponHead = itemCouponHead;
    this.ivCouponHead = ivCouponHead;
    this.llTimer = llTimer;
    this.minute = minute;
    this.second = second;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvTag = tvTag;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the explicit addView below attaches instead
    // and needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_premium_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A view with this id that is not an AppCompatTextView fails with ClassCastException at this
      // assignment; only a missing view takes the break path.
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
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

      // The field itemContainer is resolved from R.id.item_container; item_coupon_head and
      // iv_coupon_head below follow the same underscore spelling while their fields do not.
      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_coupon_head;
      ConstraintLayout itemCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponHead == null) {
        break missingId;
      }

      id = R.id.iv_coupon_head;
      ImageView ivCouponHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponHead == null) {
        break missingId;
      }

      id = R.id.llTimer;
      // The timer fields hour, minute and second are TextViews, while llTimer must be a
      // LinearLayoutCompat; changing any of those classes in the layout requires changing the
      // field type as well.
      LinearLayoutCompat llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      AppCompatTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root cast to ConstraintLayout is
      // still checked here.
      return new ItemPremiumNewBinding((ConstraintLayout) rootView, desc, dot1, dot2, hour,
          itemContainer, itemCouponHead, ivCouponHead, llTimer, minute, second, tvCoupon, tvPrice,
          tvRealPrice, tvTag, tvUnit);
    }
    // id records the first missing lookup; if tvCoupon and tvUnit are both absent, the first
    // eleven succeed, the break happens at tvCoupon, and its package:id/tvCoupon name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
