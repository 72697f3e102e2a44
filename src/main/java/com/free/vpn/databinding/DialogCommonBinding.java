/*
 * Collects dialog_common's button row and four text views into one typed object whose fields are
 * all non-null. inflate builds the tree and passes the root to bind. bind searches the ids in the
 * order btn_group, tv_no, tv_single_ok, tv_tips, tv_yes and stops at the first miss. All five must
 * exist, because any absent id makes bind throw.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of dialog_common. bind throws rather than leave any field
 * null.
 */
public final class DialogCommonBinding implements ViewBinding {
  /**
   * The root bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSingleOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYes;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnGroup,
      @NonNull TextView tvNo, @NonNull TextView tvSingleOk, @NonNull TextView tvTips,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.tvNo = tvNo;
    this.tvSingleOk = tvSingleOk;
    this.tvTips = tvTips;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the result is the layout's root; the manual addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each break skips to the code after this block, where id still names the failed lookup.
    missingId: {
      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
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

      // Reached only with all five views found; the cast fails with ClassCastException if the root
      // is another type.
      return new DialogCommonBinding((ConstraintLayout) rootView, btnGroup, tvNo, tvSingleOk,
          tvTips, tvYes);
    }
    // getResourceName turns the int id into its resource name. For example, a missing tv_tips
    // gives a message ending in id/tv_tips, and tv_yes is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
