package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed handles for dialog_common, the view of CommonDialog. tvTips, tvYes, tvNo, tvSingleOk,
 * btnGroup are all required.
 */
public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSingleOk;

  @NonNull
  public final View btnGroup;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTips,
      @NonNull TextView tvYes, @NonNull TextView tvNo, @NonNull TextView tvSingleOk,
      @NonNull View btnGroup) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.tvYes = tvYes;
    this.tvNo = tvNo;
    this.tvSingleOk = tvSingleOk;
    this.btnGroup = btnGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_single_ok;
      TextView tvSingleOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleOk == null) {
        break missingId;
      }

      id = R.id.btn_group;
      View btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, tvTips, tvYes, tvNo, tvSingleOk,
          btnGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
