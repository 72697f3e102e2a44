/*
 * Binds the item_store_btn layout: its ConstraintLayout root, a currency icon, and description and
 * price text views. bind finds the three children by id in order and then reuses the root as
 * relativeLayout. It either returns the holder or throws naming the first id not found.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ItemStoreBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView currencyIcon;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private ItemStoreBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView currencyIcon, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView price, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.currencyIcon = currencyIcon;
    this.desc = desc;
    this.price = price;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is left to the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_store_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order currency_icon, desc, price, and id keeps the last value tried, so
      // a layout lacking both desc and price reports desc.
      id = R.id.currency_icon;
      AppCompatImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This comes from rootView itself rather than a lookup, so it cannot trigger the missing-id
      // path. A root of another type fails this cast with ClassCastException instead.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new ItemStoreBtnBinding((ConstraintLayout) rootView, currencyIcon, desc, price,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
