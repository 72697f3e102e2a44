/*
 * Binds dialog_review's close image and an AndRatingBar from the per.wsj.library package as typed
 * fields. bind, reached directly or through inflate, looks up ivClose and then ratingBar beneath
 * the root. It throws a NullPointerException naming the first id it cannot find.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import per.wsj.library.AndRatingBar;
import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of dialog_review. bind throws rather than leave any field
 * null.
 */
public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view with id ratingBar must be an AndRatingBar or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  private DialogReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull AndRatingBar ratingBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // A break goes to the throw, carrying the last id assigned.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a ConstraintLayout for this cast.
      return new DialogReviewBinding((ConstraintLayout) rootView, ivClose, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
