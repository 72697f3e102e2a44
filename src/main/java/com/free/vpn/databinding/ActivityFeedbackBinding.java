/*
 * Gives typed access to the activity_feedback views under a ConstraintLayout root: two
 * TextInputLayout wrappers, two TextInputEditText fields, a close icon and two text views. inflate
 * builds the tree and calls bind. bind fetches the seven ids in declared order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * missing view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of activity_feedback. bind throws rather than leave any field
 * null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextInputLayout is not an editable field; typed text is read from the TextInputEditText
   * fields below.
   */
  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etMore;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputMore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind builds a binding, and only after every lookup has succeeded.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout etEmail, @NonNull TextInputLayout etMore,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputMore,
      @NonNull ImageView ivClose, @NonNull TextView tvAccount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etMore = etMore;
    this.inputEmail = inputEmail;
    this.inputMore = inputMore;
    this.ivClose = ivClose;
    this.tvAccount = tvAccount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and the root is added by hand below. parent still sets the layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. For example,
    // with etEmail and etMore present but inputEmail absent, id is R.id.inputEmail, and inputMore
    // onward are never searched.
    missingId: {
      id = R.id.etEmail;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMore;
      TextInputLayout etMore = ViewBindings.findChildViewById(rootView, id);
      if (etMore == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputMore;
      TextInputEditText inputMore = ViewBindings.findChildViewById(rootView, id);
      if (inputMore == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etEmail, etMore, inputEmail,
          inputMore, ivClose, tvAccount, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
