package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed handles for dialog_custom, the view of CustomDialog. contentGroup, cancel, confirmGroup,
 * confirm, iconConfirm, btnGroup are all required.
 */
public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final View cancel;

  @NonNull
  public final View confirmGroup;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iconConfirm;

  @NonNull
  public final View btnGroup;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentGroup,
      @NonNull View cancel, @NonNull View confirmGroup, @NonNull TextView confirm,
      @NonNull ImageView iconConfirm, @NonNull View btnGroup) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.cancel = cancel;
    this.confirmGroup = confirmGroup;
    this.confirm = confirm;
    this.iconConfirm = iconConfirm;
    this.btnGroup = btnGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_group;
      View confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.icon_confirm;
      ImageView iconConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iconConfirm == null) {
        break missingId;
      }

      id = R.id.btn_group;
      View btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      return new DialogCustomBinding((LinearLayout) rootView, contentGroup, cancel, confirmGroup,
          confirm, iconConfirm, btnGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
