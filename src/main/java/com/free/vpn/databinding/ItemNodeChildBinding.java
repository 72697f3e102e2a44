/*
 * Binds the item_node_child layout to a ConstraintLayout root and six required children, two typed
 * as AppCompatImageView. Callers either inflate through one of the inflate overloads or hand an
 * existing view to bind; in both cases bind looks up every child before the private constructor
 * runs, so a half-filled instance cannot exist.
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

public final class ItemNodeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNodeCheck;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvNodeName;

  /**
   * Private so that instances come only from bind, after each lookup has returned a non-null view.
   */
  private ItemNodeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNodeCheck, @NonNull ImageView ivRate,
      @NonNull AppCompatImageView ivTag, @NonNull ImageView ivVip, @NonNull TextView tvDelay,
      @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.ivNodeCheck = ivNodeCheck;
    this.ivRate = ivRate;
    this.ivTag = ivTag;
    this.ivVip = ivVip;
    this.tvDelay = tvDelay;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_node_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeChildBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the local variable's type; a view
      // with this id but of another class fails with ClassCastException here rather than being
      // skipped.
      id = R.id.ivNodeCheck;
      AppCompatImageView ivNodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNodeCheck == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvNodeName;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must also be a ConstraintLayout or
      // the cast fails.
      return new ItemNodeChildBinding((ConstraintLayout) rootView, ivNodeCheck, ivRate, ivTag,
          ivVip, tvDelay, tvNodeName);
    }
    // For example, if ivNodeCheck through ivVip are found but tvDelay is not, id is R.id.tvDelay
    // here and the message ends with its package:id/tvDelay name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
