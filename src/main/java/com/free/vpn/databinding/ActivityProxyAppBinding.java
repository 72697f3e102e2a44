/*
 * Gives typed access to the per-app proxy screen: a RelativeLayout root containing a checkbox, two
 * images, a title, a list and two wrapper layouts. Either inflate overload produces the view and
 * passes it to bind, which must find all seven children in a fixed order. The first missing one
 * stops the lookup and its resource name goes into a NullPointerException, so no field is ever
 * left null.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityProxyAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAllProxy;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final AppCompatImageView ivNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout wrapCheck;

  @NonNull
  public final ConstraintLayout wrapToolbox;

  private ActivityProxyAppBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbAllProxy, @NonNull AppCompatImageView ivMember,
      @NonNull AppCompatImageView ivNav, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle, @NonNull RelativeLayout wrapCheck,
      @NonNull ConstraintLayout wrapToolbox) {
    this.rootView = rootView;
    this.cbAllProxy = cbAllProxy;
    this.ivMember = ivMember;
    this.ivNav = ivNav;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.wrapCheck = wrapCheck;
    this.wrapToolbox = wrapToolbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received; bind's cast fails if the layout root is
    // another type.
    return rootView;
  }

  @NonNull
  public static ActivityProxyAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflater
    // returns the layout root that bind expects; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_proxy_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyAppBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after any break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cb_allProxy;
      AppCompatCheckBox cbAllProxy = ViewBindings.findChildViewById(rootView, id);
      if (cbAllProxy == null) {
        break missingId;
      }

      id = R.id.ivMember;
      AppCompatImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivNav;
      AppCompatImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wrap_check;
      RelativeLayout wrapCheck = ViewBindings.findChildViewById(rootView, id);
      if (wrapCheck == null) {
        break missingId;
      }

      id = R.id.wrap_toolbox;
      ConstraintLayout wrapToolbox = ViewBindings.findChildViewById(rootView, id);
      if (wrapToolbox == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than on entry.
      return new ActivityProxyAppBinding((RelativeLayout) rootView, cbAllProxy, ivMember, ivNav,
          recyclerView, tvTitle, wrapCheck, wrapToolbox);
    }
    // getResourceName turns the int ID back into a readable name; for example, a missing
    // wrap_toolbox yields a message ending in package:id/wrap_toolbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
