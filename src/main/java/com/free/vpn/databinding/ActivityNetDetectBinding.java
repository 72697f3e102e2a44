/*
 * Wraps the inflated activity_net_detect layout in an object whose final fields hold a nested
 * header binding and thirteen typed child views, each resolved once so callers avoid repeated
 * lookups. Both inflate overloads end in bind, which looks up every child by ID in a fixed order.
 * Only after all lookups succeed does bind call the private constructor, so a returned instance
 * never has a null field. A missing view ends the lookup early and is reported by its resource
 * name instead of producing a partly filled binding.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityNetDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included header rather than the raw header View, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivNetStatus;

  @NonNull
  public final AppCompatImageView ivNodeStatus;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScanBg;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatImageView ivUserStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNetStatus;

  @NonNull
  public final TextView tvNodeStatus;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUserStatus;

  private ActivityNetDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull AppCompatImageView ivNetStatus,
      @NonNull AppCompatImageView ivNodeStatus, @NonNull ImageView ivScan,
      @NonNull ImageView ivScanBg, @NonNull AppCompatImageView ivService,
      @NonNull AppCompatImageView ivUserStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoading, @NonNull TextView tvNetStatus, @NonNull TextView tvNodeStatus,
      @NonNull TextView tvProgress, @NonNull TextView tvService, @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivNetStatus = ivNetStatus;
    this.ivNodeStatus = ivNodeStatus;
    this.ivScan = ivScan;
    this.ivScanBg = ivScanBg;
    this.ivService = ivService;
    this.ivUserStatus = ivUserStatus;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.tvNetStatus = tvNetStatus;
    this.tvNodeStatus = tvNodeStatus;
    this.tvProgress = tvProgress;
    this.tvService = tvService;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the view to hand to setContentView or add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityNetDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // parent's type without adding the view yet; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_net_detect, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetDetectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code,
    // with id still holding the ID that was being searched for; for example, if ivScan is absent,
    // the four lookups before it succeed, the fifth breaks out, and id equals R.id.ivScan.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Binding the header only after it is found means LayoutHeaderBinding.bind never receives
      // null.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivNetStatus;
      // Assigning the generic result to AppCompatImageView inserts a cast, so a view found under
      // this ID with an incompatible class throws ClassCastException rather than yielding null.
      AppCompatImageView ivNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetStatus == null) {
        break missingId;
      }

      id = R.id.ivNodeStatus;
      AppCompatImageView ivNodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNodeStatus == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivScanBg;
      ImageView ivScanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBg == null) {
        break missingId;
      }

      id = R.id.ivService;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivUserStatus;
      AppCompatImageView ivUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvNetStatus;
      TextView tvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetStatus == null) {
        break missingId;
      }

      id = R.id.tvNodeStatus;
      TextView tvNodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeStatus == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found; a root of
      // another class throws ClassCastException.
      return new ActivityNetDetectBinding((ConstraintLayout) rootView, binding_headerLayout,
          ivNetStatus, ivNodeStatus, ivScan, ivScanBg, ivService, ivUserStatus, progressBar,
          tvLoading, tvNetStatus, tvNodeStatus, tvProgress, tvService, tvUserStatus);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // layout ID, for example one ending in id/ivScan.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a required view, and nothing is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
