/*
 * Binds the premium_btn_content layout, a plan button with a title, prices, a discount and a
 * free-trial tag, to typed fields. Callers either inflate it, optionally attaching it to a parent,
 * or pass an existing root to bind. bind resolves the six children by ID in declaration order. All
 * six must be present, or an exception naming the first missing ID is thrown, and the root itself
 * must be a ConstraintLayout.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class PremiumBtnContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout child found by R.id.container; it is a different view from the root, which
   * only getRoot exposes.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final AppCompatTextView tagFreetrial;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView unitPrice;

  /**
   * Private: bind is its only caller and passes only views it has confirmed are non-null.
   */
  private PremiumBtnContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView discount, @NonNull TextView planTitle,
      @NonNull AppCompatTextView tagFreetrial, @NonNull TextView totalPrice,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.container = container;
    this.discount = discount;
    this.planTitle = planTitle;
    this.tagFreetrial = tagFreetrial;
    this.totalPrice = totalPrice;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBtnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBtnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The explicit addView below does the
    // attaching, so the root handed to bind is this layout's own.
    View root = inflater.inflate(R.layout.premium_btn_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBtnContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so when several IDs are absent the error names the
    // earliest; for example, a missing container is reported before a missing discount.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.tag_freetrial;
      AppCompatTextView tagFreetrial = ViewBindings.findChildViewById(rootView, id);
      if (tagFreetrial == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // The root is not type-checked until this cast, so a root of another type throws
      // ClassCastException only after all six lookups succeed.
      return new PremiumBtnContentBinding((ConstraintLayout) rootView, container, discount,
          planTitle, tagFreetrial, totalPrice, unitPrice);
    }
    // getResourceName turns the int ID left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
