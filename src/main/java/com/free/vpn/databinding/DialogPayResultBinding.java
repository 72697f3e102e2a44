/*
 * Exposes the ivFLag image and tv_tips text of dialog_pay_result as typed fields. inflate builds
 * the layout, and bind looks up ivFLag first and then tv_tips. A binding is returned only when
 * both are found; otherwise a NullPointerException names the first missing id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of dialog_pay_result. bind throws rather than leave any field
 * null.
 */
public final class DialogPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFLag;

  @NonNull
  public final TextView tvTips;

  private DialogPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFLag,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivFLag = ivFLag;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; if attachToParent is true, parent must
    // not be null for the addView below.
    View root = inflater.inflate(R.layout.dialog_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayResultBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // A break skips the return, so control reaches the throw with the failing id.
    missingId: {
      id = R.id.ivFLag;
      ImageView ivFLag = ViewBindings.findChildViewById(rootView, id);
      if (ivFLag == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Both views exist here; a root that is not a ConstraintLayout fails this cast.
      return new DialogPayResultBinding((ConstraintLayout) rootView, ivFLag, tvTips);
    }
    // For example, a layout with tv_tips but no ivFLag stops at the first lookup, and the message
    // ends in id/ivFLag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
