/*
 * Binds the store layout, a LinearLayout root with five required views beneath it, to typed
 * fields. bind looks up each id in order and returns a new binding only when all five are present.
 * Otherwise it throws an exception naming the first missing id. The inflate overloads inflate the
 * layout and pass their root to bind.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityStoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the five public fields are views found beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView storeIcon;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvNeedMore;

  @NonNull
  public final AppCompatTextView tvTipLeft;

  private ActivityStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView storeIcon, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvNeedMore, @NonNull AppCompatTextView tvTipLeft) {
    this.rootView = rootView;
    this.container = container;
    this.storeIcon = storeIcon;
    this.tvLeft = tvLeft;
    this.tvNeedMore = tvNeedMore;
    this.tvTipLeft = tvTipLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is done
    // afterwards with addView, so the returned root is the inflated layout.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the throw; for example, a layout lacking tv_need_more
    // passes the container, store_icon and tv_left checks and fails on the fourth.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.store_icon;
      AppCompatImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_need_more;
      AppCompatTextView tvNeedMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedMore == null) {
        break missingId;
      }

      id = R.id.tv_tip_left;
      AppCompatTextView tvTipLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException instead of the missing-view exception.
      return new ActivityStoreBinding((LinearLayout) rootView, container, storeIcon, tvLeft,
          tvNeedMore, tvTipLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
