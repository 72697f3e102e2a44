/*
 * Inflates or wraps the premium screen layout and resolves each of its required child views into
 * final fields, so callers get typed references instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up every ID in a fixed order and either builds the binding or
 * throws naming the first ID not found. The root must be a ConstraintLayout, and that same object
 * fills both rootView and the container field. The nested premium section is exposed as its own
 * IncludeAlreadyPremiumBinding rather than as a plain view.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat containerAlreadyPremium;

  @NonNull
  public final NestedScrollView containerNoPremium;

  @NonNull
  public final AppCompatTextView getPremium;

  @NonNull
  public final AppCompatTextView gotoRedeem;

  /**
   * Wraps the included premium section; the widgets inside it are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final IncludeAlreadyPremiumBinding includePremium;

  @NonNull
  public final AppCompatImageView ivNav;

  @NonNull
  public final LinearLayoutCompat llBannerContainer;

  @NonNull
  public final AppCompatImageView premiumHeader;

  @NonNull
  public final RecyclerView premiumList;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTitle;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat containerAlreadyPremium,
      @NonNull NestedScrollView containerNoPremium, @NonNull AppCompatTextView getPremium,
      @NonNull AppCompatTextView gotoRedeem, @NonNull IncludeAlreadyPremiumBinding includePremium,
      @NonNull AppCompatImageView ivNav, @NonNull LinearLayoutCompat llBannerContainer,
      @NonNull AppCompatImageView premiumHeader, @NonNull RecyclerView premiumList,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvRestore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerAlreadyPremium = containerAlreadyPremium;
    this.containerNoPremium = containerNoPremium;
    this.getPremium = getPremium;
    this.gotoRedeem = gotoRedeem;
    this.includePremium = includePremium;
    this.ivNav = ivNav;
    this.llBannerContainer = llBannerContainer;
    this.premiumHeader = premiumHeader;
    this.premiumList = premiumList;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.toolbar = toolbar;
    this.tvRestore = tvRestore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent still supplies matching layout parameters, and attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed; the labeled block lets any failed lookup jump straight to the error
   * path with id still holding the ID that was being searched for.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException if rootView is not a ConstraintLayout, before any
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_already_premium;
      // findChildViewById searches beneath rootView and the result is cast to the declared type,
      // so a view with this ID but an incompatible class fails with ClassCastException instead of
      // reaching the missing-ID path.
      LinearLayoutCompat containerAlreadyPremium = ViewBindings.findChildViewById(rootView, id);
      if (containerAlreadyPremium == null) {
        break missingId;
      }

      id = R.id.container_no_premium;
      NestedScrollView containerNoPremium = ViewBindings.findChildViewById(rootView, id);
      if (containerNoPremium == null) {
        break missingId;
      }

      id = R.id.get_premium;
      AppCompatTextView getPremium = ViewBindings.findChildViewById(rootView, id);
      if (getPremium == null) {
        break missingId;
      }

      id = R.id.goto_redeem;
      AppCompatTextView gotoRedeem = ViewBindings.findChildViewById(rootView, id);
      if (gotoRedeem == null) {
        break missingId;
      }

      id = R.id.include_premium;
      View includePremium = ViewBindings.findChildViewById(rootView, id);
      if (includePremium == null) {
        break missingId;
      }
      // Built only after the presence check, so a missing include is reported under
      // include_premium rather than failing inside the nested bind.
      IncludeAlreadyPremiumBinding binding_includePremium = IncludeAlreadyPremiumBinding.bind(includePremium);

      id = R.id.ivNav;
      AppCompatImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      LinearLayoutCompat llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.premium_header;
      AppCompatImageView premiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumHeader == null) {
        break missingId;
      }

      id = R.id.premium_list;
      RecyclerView premiumList = ViewBindings.findChildViewById(rootView, id);
      if (premiumList == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((ConstraintLayout) rootView, container,
          containerAlreadyPremium, containerNoPremium, getPremium, gotoRedeem, binding_includePremium,
          ivNav, llBannerContainer, premiumHeader, premiumList, tip1, tip2, toolbar, tvRestore,
          tvTitle);
    }
    // For example, if every lookup before tip1 succeeds but tip1 is absent, id is R.id.tip1 and
    // the message ends with its resource name in package:id/tip1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
