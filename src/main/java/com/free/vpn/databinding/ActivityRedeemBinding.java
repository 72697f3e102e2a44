/*
 * Binds the redeem screen layout, a ConstraintLayout containing two buttons, an input field, two
 * images and two text views, to typed final fields. inflate creates the view tree and calls bind,
 * which looks up seven children in a fixed order and returns the binding only if every one is
 * present. Otherwise it throws NullPointerException naming the first absent ID, so a layout edit
 * that drops or renames one of these views fails at bind time rather than on first use.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton doRedeem;

  /**
   * Typed as MaterialButton, so the view with this ID must be a MaterialButton or a subclass; any
   * other class fails the cast in bind.
   */
  @NonNull
  public final MaterialButton gotoWifidetective;

  /**
   * Plain EditText; reading and checking its text is left to the caller.
   */
  @NonNull
  public final EditText inputRedeem;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivNav;

  @NonNull
  public final AppCompatTextView redeemErrorMsg;

  @NonNull
  public final TextView tvTitle;

  private ActivityRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton doRedeem,
      @NonNull MaterialButton gotoWifidetective, @NonNull EditText inputRedeem,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivNav,
      @NonNull AppCompatTextView redeemErrorMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doRedeem = doRedeem;
    this.gotoWifidetective = gotoWifidetective;
    this.inputRedeem = inputRedeem;
    this.ivHeader = ivHeader;
    this.ivNav = ivNav;
    this.redeemErrorMsg = redeemErrorMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, comes back for bind; any
    // attachment is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: do_redeem is
      // checked first, tvTitle last.
      id = R.id.do_redeem;
      AppCompatButton doRedeem = ViewBindings.findChildViewById(rootView, id);
      if (doRedeem == null) {
        break missingId;
      }

      id = R.id.goto_wifidetective;
      MaterialButton gotoWifidetective = ViewBindings.findChildViewById(rootView, id);
      if (gotoWifidetective == null) {
        break missingId;
      }

      id = R.id.input_redeem;
      EditText inputRedeem = ViewBindings.findChildViewById(rootView, id);
      if (inputRedeem == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivNav;
      AppCompatImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.redeem_error_msg;
      AppCompatTextView redeemErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (redeemErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child has been found,
      // so a wrong root type surfaces as ClassCastException here.
      return new ActivityRedeemBinding((ConstraintLayout) rootView, doRedeem, gotoWifidetective,
          inputRedeem, ivHeader, ivNav, redeemErrorMsg, tvTitle);
    }
    // Example: if input_redeem is absent, the break leaves id at R.id.input_redeem, and the
    // message becomes the fixed prefix followed by its package:id/input_redeem name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
