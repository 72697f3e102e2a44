/*
 * Inflates or wraps the item_protocols layout and keeps direct references to its root and four
 * child views, so callers do not repeat view lookups. Both inflate overloads end in bind, which
 * finds each required child by id and builds the immutable holder, or throws naming the first id
 * it could not find.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ItemProtocolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKillSwitch;

  @NonNull
  public final AppCompatCheckBox ivCheckbox;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  private ItemProtocolsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clKillSwitch,
      @NonNull AppCompatCheckBox ivCheckbox, @NonNull ImageView ivVip, @NonNull TextView tvName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.clKillSwitch = clKillSwitch;
    this.ivCheckbox = ivCheckbox;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params. Attaching
    // happens on the next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clKillSwitch. This cast runs before any lookup, so a root of
      // another type fails with ClassCastException instead of the missing-id error.
      ConstraintLayout clKillSwitch = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if ivVip is absent, the message names ivVip and the checkbox already
      // found is discarded.
      id = R.id.ivCheckbox;
      AppCompatCheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemProtocolsBinding((ConstraintLayout) rootView, clKillSwitch, ivCheckbox, ivVip,
          tvName, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
