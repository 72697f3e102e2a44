/*
 * Binds the item_pay_method layout, whose root is a LinearLayoutCompat, to eight required children
 * including an AutoNewLineLayout and a nested ConstraintLayout. Both inflate overloads inflate the
 * layout and pass the result to bind, which resolves each id under the root and only then calls
 * the private constructor. Two of the ids use underscores while their fields do not, so the field
 * names do not match the resource names one to one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.free.vpn.ui.premium.compoment.AutoNewLineLayout;

public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AutoNewLineLayout cardContainer;

  @NonNull
  public final ConstraintLayout cvTips;

  @NonNull
  public final Space guide;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsToWeb;

  private ItemPayMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AutoNewLineLayout cardContainer, @NonNull ConstraintLayout cvTips,
      @NonNull Space guide, @NonNull ImageView ivCheckbox, @NonNull ImageView ivNotice,
      @NonNull TextView tvName, @NonNull TextView tvTips, @NonNull TextView tvTipsToWeb) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cvTips = cvTips;
    this.guide = guide;
    this.ivCheckbox = ivCheckbox;
    this.ivNotice = ivNotice;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTipsToWeb = tvTipsToWeb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container-specific layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The field cardContainer is read from R.id.card_container, so renaming that id in the
      // layout changes this line, not the field name.
      id = R.id.card_container;
      // The result is cast to AutoNewLineLayout; a view with this id of another class throws
      // ClassCastException instead of being treated as missing.
      AutoNewLineLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cvTips;
      // cvTips is a ConstraintLayout nested under the root, separate from the root itself.
      ConstraintLayout cvTips = ViewBindings.findChildViewById(rootView, id);
      if (cvTips == null) {
        break missingId;
      }

      id = R.id.guide;
      Space guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // As with card_container, the id iv_checkbox differs in spelling from the field ivCheckbox.
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsToWeb;
      TextView tvTipsToWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsToWeb == null) {
        break missingId;
      }

      // All eight children were found; the root must also be a LinearLayoutCompat or this cast
      // fails.
      return new ItemPayMethodBinding((LinearLayoutCompat) rootView, cardContainer, cvTips, guide,
          ivCheckbox, ivNotice, tvName, tvTips, tvTipsToWeb);
    }
    // If only tvTipsToWeb is absent, the first seven lookups succeed and are discarded, id is
    // R.id.tvTipsToWeb, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
