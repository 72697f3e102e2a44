/*
 * Binds the second store layout, a LinearLayout root holding two RecyclerView lists and several
 * containers, to typed fields. bind checks ten ids in order. Three of them are includes, and each
 * is wrapped in its own binding as soon as it is found: one LayoutHeaderBinding and two separate
 * ItemStore2HeaderBinding instances. Only when every lookup succeeds does the private constructor
 * run, so no field is ever null; otherwise the first missing id is reported through an exception.
 * Callers reach bind either through an inflate overload or by passing an existing root.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityStore2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsListContainer;

  @NonNull
  public final AppCompatImageView headLogo;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  /**
   * This and subsListHeader are separate ItemStore2HeaderBinding instances bound to different
   * include views, so each header's children are reached independently.
   */
  @NonNull
  public final ItemStore2HeaderBinding inappListHeader;

  /**
   * Exposes the RecyclerView only; no adapter is set by this binding.
   */
  @NonNull
  public final RecyclerView listInapp;

  @NonNull
  public final RecyclerView listSubs;

  @NonNull
  public final LinearLayout llInappListContainer;

  @NonNull
  public final LinearLayout llSubsListContainer;

  @NonNull
  public final ItemStore2HeaderBinding subsListHeader;

  @NonNull
  public final TextView tvDownload;

  /**
   * Private so that instances come only from bind, with every reference checked.
   */
  private ActivityStore2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsListContainer, @NonNull AppCompatImageView headLogo,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ItemStore2HeaderBinding inappListHeader,
      @NonNull RecyclerView listInapp, @NonNull RecyclerView listSubs,
      @NonNull LinearLayout llInappListContainer, @NonNull LinearLayout llSubsListContainer,
      @NonNull ItemStore2HeaderBinding subsListHeader, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.goodsListContainer = goodsListContainer;
    this.headLogo = headLogo;
    this.headerLayout = headerLayout;
    this.inappListHeader = inappListHeader;
    this.listInapp = listInapp;
    this.listSubs = listSubs;
    this.llInappListContainer = llInappListContainer;
    this.llSubsListContainer = llSubsListContainer;
    this.subsListHeader = subsListHeader;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // when attachToParent is true the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_store2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStore2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out with id naming that view; for
    // example, if list_subs is missing, the five earlier lookups succeed and the two include
    // bindings already built are dropped with the exception.
    missingId: {
      id = R.id.goods_list_container;
      LinearLayout goodsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsListContainer == null) {
        break missingId;
      }

      id = R.id.head_logo;
      AppCompatImageView headLogo = ViewBindings.findChildViewById(rootView, id);
      if (headLogo == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.inapp_list_header;
      View inappListHeader = ViewBindings.findChildViewById(rootView, id);
      if (inappListHeader == null) {
        break missingId;
      }
      // Each include is bound right after its own null check, so its binding class always receives
      // an existing view.
      ItemStore2HeaderBinding binding_inappListHeader = ItemStore2HeaderBinding.bind(inappListHeader);

      id = R.id.list_inapp;
      RecyclerView listInapp = ViewBindings.findChildViewById(rootView, id);
      if (listInapp == null) {
        break missingId;
      }

      id = R.id.list_subs;
      RecyclerView listSubs = ViewBindings.findChildViewById(rootView, id);
      if (listSubs == null) {
        break missingId;
      }

      id = R.id.ll_inapp_list_container;
      LinearLayout llInappListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInappListContainer == null) {
        break missingId;
      }

      id = R.id.ll_subs_list_container;
      LinearLayout llSubsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubsListContainer == null) {
        break missingId;
      }

      id = R.id.subs_list_header;
      View subsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (subsListHeader == null) {
        break missingId;
      }
      ItemStore2HeaderBinding binding_subsListHeader = ItemStore2HeaderBinding.bind(subsListHeader);

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here after all lookups pass.
      return new ActivityStore2Binding((LinearLayout) rootView, goodsListContainer, headLogo,
          binding_headerLayout, binding_inappListHeader, listInapp, listSubs, llInappListContainer,
          llSubsListContainer, binding_subsListHeader, tvDownload);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
