/*
 * Wraps the inflated activity_node layout, exposing two icons, a ConstraintLayout and a plain
 * View, two RecyclerViews and four text views as final fields. Both inflate overloads delegate to
 * bind. bind checks nine IDs in order and builds the binding only when all are present; otherwise
 * it throws naming the first missing one. The root is not looked up at all but cast and stored
 * twice, so rootView and container refer to the same ConstraintLayout.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is taken from the cast root, not found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final AppCompatImageView ivNav;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView rvBasicNode;

  @NonNull
  public final RecyclerView rvFastNode;

  /**
   * Typed as plain View, so any widget class under the ID tab_bg satisfies the lookup.
   */
  @NonNull
  public final View tabBg;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPop;

  private ActivityNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivMember,
      @NonNull AppCompatImageView ivNav, @NonNull ConstraintLayout linearLayout,
      @NonNull RecyclerView rvBasicNode, @NonNull RecyclerView rvFastNode, @NonNull View tabBg,
      @NonNull TextView tvBasic, @NonNull TextView tvFast, @NonNull TextView tvTitle,
      @NonNull TextView tvVipPop) {
    this.rootView = rootView;
    this.container = container;
    this.ivMember = ivMember;
    this.ivNav = ivNav;
    this.linearLayout = linearLayout;
    this.rvBasicNode = rvBasicNode;
    this.rvFastNode = rvFastNode;
    this.tabBg = tabBg;
    this.tvBasic = tvBasic;
    this.tvFast = tvFast;
    this.tvTitle = tvTitle;
    this.tvVipPop = tvVipPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create parent-specific layout
    // params without attaching; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_node, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately instead of reaching the missing-view report.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivMember;
      // Assigning the generic result to AppCompatImageView inserts a cast, so a view under this ID
      // with another class throws ClassCastException.
      AppCompatImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivNav;
      AppCompatImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvBasicNode;
      RecyclerView rvBasicNode = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicNode == null) {
        break missingId;
      }

      id = R.id.rvFastNode;
      RecyclerView rvFastNode = ViewBindings.findChildViewById(rootView, id);
      if (rvFastNode == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      View tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipPop;
      TextView tvVipPop = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPop == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as container.
      return new ActivityNodeBinding((ConstraintLayout) rootView, container, ivMember, ivNav,
          linearLayout, rvBasicNode, rvFastNode, tabBg, tvBasic, tvFast, tvTitle, tvVipPop);
    }
    // id holds the last ID tried, which is the first one missing; with ivNav absent, ivMember
    // passes and the message names ivNav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
