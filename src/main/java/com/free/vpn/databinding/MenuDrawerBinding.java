/*
 * Binds the views of the menu_drawer layout to typed fields, so callers reach the drawer's
 * buttons, labels, list and VIP panel without repeated lookups. Callers either use inflate, which
 * builds the layout and can attach it to a parent, or pass an already built view to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. The first missing view ends the process with an exception that names its ID,
 * and the root must be a ConstraintLayout because it is cast to one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class MenuDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnUpgrade;

  @NonNull
  public final View divider;

  @NonNull
  public final Space guide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Space line;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUID;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Private so that instances come only from bind, which has already confirmed that every view
   * argument is non-null.
   */
  private MenuDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnUpgrade, @NonNull View divider, @NonNull Space guide,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull Space line,
      @NonNull ConstraintLayout menuContainer, @NonNull RecyclerView rvMenu,
      @NonNull TextView textView4, @NonNull TextView tvAccountType, @NonNull TextView tvGo,
      @NonNull TextView tvSignIn, @NonNull TextView tvUID, @NonNull ConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.divider = divider;
    this.guide = guide;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.line = line;
    this.menuContainer = menuContainer;
    this.rvMenu = rvMenu;
    this.textView4 = textView4;
    this.tvAccountType = tvAccountType;
    this.tvGo = tvGo;
    this.tvSignIn = tvSignIn;
    this.tvUID = tvUID;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the view itself. Attaching is done explicitly
    // below, so bind always receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDrawerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a failed lookup breaks out with id still set, so the
    // error path after the block can name that view.
    int id;
    // Each break skips the constructor call and goes to the error path; reaching the return means
    // all thirteen lookups succeeded.
    missingId: {
      id = R.id.btn_upgrade;
      AppCompatTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide;
      Space guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      Space line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing the missing-view error.
      ConstraintLayout menuContainer = (ConstraintLayout) rootView;

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvUID;
      TextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      return new MenuDrawerBinding((ConstraintLayout) rootView, btnUpgrade, divider, guide,
          ivClose, ivLogo, line, menuContainer, rvMenu, textView4, tvAccountType, tvGo, tvSignIn,
          tvUID, vipLayout);
    }
    // For example, if tvUID is absent, id still holds R.id.tvUID and the message ends with its
    // full resource name in the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
