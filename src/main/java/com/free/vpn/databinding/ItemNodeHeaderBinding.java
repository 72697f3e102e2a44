/*
 * Binds the item_node_header layout to a ConstraintLayout root and ten required children: a Space,
 * six image views and three text views. inflate builds the view tree and then defers to bind,
 * which walks the ids in a fixed order and fails fast on the first absent one, so the constructor
 * only ever receives non-null views. Each field is final and set once, so the references stay tied
 * to the root this instance was created from.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ItemNodeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held and required like the other children even though a Space draws nothing; removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space guide;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvNodeNum;

  private ItemNodeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Space guide,
      @NonNull ImageView ivArea, @NonNull ImageView ivChecked, @NonNull ImageView ivExpand,
      @NonNull ImageView ivRate, @NonNull AppCompatImageView ivTag, @NonNull ImageView ivVip,
      @NonNull TextView tvArea, @NonNull TextView tvDelay, @NonNull TextView tvNodeNum) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivArea = ivArea;
    this.ivChecked = ivChecked;
    this.ivExpand = ivExpand;
    this.ivRate = ivRate;
    this.ivTag = ivTag;
    this.ivVip = ivVip;
    this.tvArea = tvArea;
    this.tvDelay = tvDelay;
    this.tvNodeNum = tvNodeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout params from it without adding the
    // view; the following addView does the attaching and needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_node_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, guide first and tvNodeNum last, and that order decides
      // which id is reported when several are missing.
      id = R.id.guide;
      Space guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivArea;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivTag;
      // The result is cast to AppCompatImageView, so the view with this id must be that class or a
      // subclass or a ClassCastException is thrown.
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvNodeNum;
      TextView tvNodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeNum == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only after all ten children are found.
      return new ItemNodeHeaderBinding((ConstraintLayout) rootView, guide, ivArea, ivChecked,
          ivExpand, ivRate, ivTag, ivVip, tvArea, tvDelay, tvNodeNum);
    }
    // id holds the first missing one; with ivChecked and tvDelay both absent, the message names
    // ivChecked and tvDelay is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
