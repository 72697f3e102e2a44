/*
 * Binds activity_home_v2: a DrawerLayout root holding a content frame, three tab TextViews with an
 * underline View each, and an included menu drawer. inflate passes the new tree to bind. bind
 * looks up eight ids in order, wraps the included drawer in its own MenuDrawerBinding, and throws
 * naming the first id it cannot find. The root is stored twice, as rootView and as drawerLayout.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Holds the views of activity_home_v2: the drawer, the tab content frame, the three tab buttons with
 * their underlines, and the included drawer menu. bind throws rather than leave any field null.
 */
public final class ActivityHomeV2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; it is set in the constructor rather than looked up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final TextView btnGPT;

  @NonNull
  public final View lineHome;

  @NonNull
  public final View lineVip;

  @NonNull
  public final View lineGpt;

  /**
   * A nested binding for the included layout, so the drawer's inner views are reached through
   * includeDrawer rather than through this class.
   */
  @NonNull
  public final MenuDrawerBinding includeDrawer;

  private ActivityHomeV2Binding(@NonNull DrawerLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView btnHome, @NonNull TextView btnVip, @NonNull TextView btnGPT,
      @NonNull View lineHome, @NonNull View lineVip, @NonNull View lineGpt,
      @NonNull MenuDrawerBinding includeDrawer) {
    this.rootView = rootView;
    // drawerLayout aliases the root, so the constructor takes no separate argument for it.
    this.drawerLayout = rootView;
    this.flContent = flContent;
    this.btnHome = btnHome;
    this.btnVip = btnVip;
    this.btnGPT = btnGPT;
    this.lineHome = lineHome;
    this.lineVip = lineVip;
    this.lineGpt = lineGpt;
    this.includeDrawer = includeDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeV2Binding bind(@NonNull View rootView) {
    // Holds the id currently sought. When a lookup breaks out, it still names the missing view for
    // the exception below. For example, a missing btnVip leaves id at R.id.btnVip.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnVip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btnGPT;
      TextView btnGPT = ViewBindings.findChildViewById(rootView, id);
      if (btnGPT == null) {
        break missingId;
      }

      id = R.id.lineHome;
      View lineHome = ViewBindings.findChildViewById(rootView, id);
      if (lineHome == null) {
        break missingId;
      }

      id = R.id.lineVip;
      View lineVip = ViewBindings.findChildViewById(rootView, id);
      if (lineVip == null) {
        break missingId;
      }

      id = R.id.lineGpt;
      View lineGpt = ViewBindings.findChildViewById(rootView, id);
      if (lineGpt == null) {
        break missingId;
      }

      id = R.id.include_drawer;
      View includeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawer == null) {
        break missingId;
      }
      // MenuDrawerBinding.bind runs on the view found for include_drawer, so any check of the
      // drawer's inner views happens there rather than in this method.
      MenuDrawerBinding includeDrawerBinding = MenuDrawerBinding.bind(includeDrawer);

      // The cast throws ClassCastException if the root is not a DrawerLayout.
      return new ActivityHomeV2Binding((DrawerLayout) rootView, flContent, btnHome, btnVip, btnGPT,
          lineHome, lineVip, lineGpt, includeDrawerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
