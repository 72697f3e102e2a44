/*
 * Binds dialog_custom's layout groups, texts and icon as non-null fields. inflate creates the tree
 * and hands its root to bind, which looks up the six ids one after another. The object is built
 * only when every id resolves. The first id that resolves to nothing ends the search and is named
 * in the thrown NullPointerException.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of dialog_custom. bind throws rather than leave any field
 * null.
 */
public final class DialogCustomBinding implements ViewBinding {
  /**
   * getRoot returns this same view, which is the argument bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout confirmGroup;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ImageView iconConfirm;

  private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnGroup,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull LinearLayout confirmGroup,
      @NonNull LinearLayout contentGroup, @NonNull ImageView iconConfirm) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmGroup = confirmGroup;
    this.contentGroup = contentGroup;
    this.iconConfirm = iconConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root, and a given parent shapes only its
    // layout params. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Breaking out jumps to the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_group;
      LinearLayout confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.icon_confirm;
      ImageView iconConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iconConfirm == null) {
        break missingId;
      }

      // All six lookups succeeded; the ConstraintLayout cast throws if the root is of another
      // type.
      return new DialogCustomBinding((ConstraintLayout) rootView, btnGroup, cancel, confirm,
          confirmGroup, contentGroup, iconConfirm);
    }
    // Example: cancel found but confirm missing leaves id at R.id.confirm, so the message ends in
    // id/confirm. confirm_group, content_group and icon_confirm then go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
