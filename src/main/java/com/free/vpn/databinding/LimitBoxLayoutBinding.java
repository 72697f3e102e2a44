/*
 * Gives typed access to the views of the limit_box_layout layout so callers avoid repeated
 * findViewById calls. The inflate overloads create the view tree and then hand its root to bind,
 * which is the single place where instances are built. bind looks up each required child by ID in
 * a fixed order and fails on the first one absent. The resulting object holds final references to
 * the root ConstraintLayout and thirteen further views.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.free.vpn.widget.view.CircleProgressBar;

public final class LimitBoxLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat box;

  @NonNull
  public final LinearLayoutCompat box2;

  @NonNull
  public final LinearLayoutCompat box3;

  @NonNull
  public final CircleProgressBar dataProgress;

  @NonNull
  public final AppCompatImageView ivAddData;

  @NonNull
  public final AppCompatImageView ivAddSpeed;

  @NonNull
  public final AppCompatImageView ivAddTime;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than looking
   * it up by ID.
   */
  @NonNull
  public final ConstraintLayout limitBox;

  @NonNull
  public final CircleProgressBar speedProgress;

  @NonNull
  public final CircleProgressBar timeProgress;

  @NonNull
  public final TextView tvDataLimit;

  @NonNull
  public final TextView tvSpeedLimit;

  @NonNull
  public final TextView tvTimeLimit;

  private LimitBoxLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat box,
      @NonNull LinearLayoutCompat box2, @NonNull LinearLayoutCompat box3,
      @NonNull CircleProgressBar dataProgress, @NonNull AppCompatImageView ivAddData,
      @NonNull AppCompatImageView ivAddSpeed, @NonNull AppCompatImageView ivAddTime,
      @NonNull ConstraintLayout limitBox, @NonNull CircleProgressBar speedProgress,
      @NonNull CircleProgressBar timeProgress, @NonNull TextView tvDataLimit,
      @NonNull TextView tvSpeedLimit, @NonNull TextView tvTimeLimit) {
    this.rootView = rootView;
    this.box = box;
    this.box2 = box2;
    this.box3 = box3;
    this.dataProgress = dataProgress;
    this.ivAddData = ivAddData;
    this.ivAddSpeed = ivAddSpeed;
    this.ivAddTime = ivAddTime;
    this.limitBox = limitBox;
    this.speedProgress = speedProgress;
    this.timeProgress = timeProgress;
    this.tvDataLimit = tvDataLimit;
    this.tvSpeedLimit = tvSpeedLimit;
    this.tvTimeLimit = tvTimeLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build the root's layout params from the parent, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that the inflater returns the layout's own
    // root rather than the parent. The root is then attached manually below. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.limit_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID last tried, so the thrown message names exactly the first missing view. For example,
    // if box and box2 are present but box3 is absent, id equals R.id.box3 when the break happens.
    missingId: {
      id = R.id.box;
      LinearLayoutCompat box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.box2;
      LinearLayoutCompat box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      LinearLayoutCompat box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.data_progress;
      CircleProgressBar dataProgress = ViewBindings.findChildViewById(rootView, id);
      if (dataProgress == null) {
        break missingId;
      }

      id = R.id.ivAddData;
      AppCompatImageView ivAddData = ViewBindings.findChildViewById(rootView, id);
      if (ivAddData == null) {
        break missingId;
      }

      id = R.id.ivAddSpeed;
      AppCompatImageView ivAddSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSpeed == null) {
        break missingId;
      }

      id = R.id.ivAddTime;
      AppCompatImageView ivAddTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTime == null) {
        break missingId;
      }

      // This cast needs no null check, but any root that is not a ConstraintLayout throws a
      // ClassCastException here before the remaining lookups run.
      ConstraintLayout limitBox = (ConstraintLayout) rootView;

      id = R.id.speed_progress;
      CircleProgressBar speedProgress = ViewBindings.findChildViewById(rootView, id);
      if (speedProgress == null) {
        break missingId;
      }

      id = R.id.time_progress;
      CircleProgressBar timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.tvDataLimit;
      TextView tvDataLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLimit == null) {
        break missingId;
      }

      id = R.id.tvSpeedLimit;
      TextView tvSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tvTimeLimit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned a non-null view, so all
      // @NonNull fields are satisfied.
      return new LimitBoxLayoutBinding((ConstraintLayout) rootView, box, box2, box3, dataProgress,
          ivAddData, ivAddSpeed, ivAddTime, limitBox, speedProgress, timeProgress, tvDataLimit,
          tvSpeedLimit, tvTimeLimit);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form, so the message
    // shows a readable name such as an id/box3 entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
