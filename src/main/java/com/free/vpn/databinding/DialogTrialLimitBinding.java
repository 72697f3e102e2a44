/*
 * Gathers dialog_trial_limit's images, duration row and text views, including separate minute and
 * second fields, into one binding with non-null fields. inflate builds the tree and passes its
 * root to bind, which checks eight ids in a fixed order from ivArrow to tvTrial. The binding is
 * built only once every id resolves. The first id that does not resolve stops the search and is
 * named in a NullPointerException.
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
 * Typed holder for the views of dialog_trial_limit. bind throws rather than leave any field
 * null.
 */
public final class DialogTrialLimitBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvHints;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTrial;

  private DialogTrialLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDuration, @NonNull TextView minute,
      @NonNull TextView second, @NonNull TextView tvHints, @NonNull TextView tvTips,
      @NonNull TextView tvTrial) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.llDuration = llDuration;
    this.minute = minute;
    this.second = second;
    this.tvHints = tvHints;
    this.tvTips = tvTips;
    this.tvTrial = tvTrial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands back the layout root; an attachToParent of true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_trial_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialLimitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Any break lands after this block, where id names the lookup that failed.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      // Like every lookup here, this searches from rootView rather than from llDuration, so the
      // view is found wherever it sits in the tree.
      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tvHints;
      TextView tvHints = ViewBindings.findChildViewById(rootView, id);
      if (tvHints == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTrial;
      TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the cast throws ClassCastException when the root is
      // not a ConstraintLayout.
      return new DialogTrialLimitBinding((ConstraintLayout) rootView, ivArrow, ivClose, llDuration,
          minute, second, tvHints, tvTips, tvTrial);
    }
    // Example: if llDuration is present but minute is missing, id is R.id.minute and the message
    // ends in id/minute. second, tvHints, tvTips and tvTrial are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
