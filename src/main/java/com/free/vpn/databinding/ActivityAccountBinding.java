/*
 * Binds the activity_account layout to typed references. inflate builds the view tree and
 * optionally adds it to a parent, then bind finds 21 required children by id in a fixed order and
 * wraps them, with the root, in one binding. The headerLayout child is wrapped through
 * LayoutHeaderBinding, so this binding exposes that nested binding instead of the raw view. The
 * first child that cannot be found stops the search, and bind throws a NullPointerException naming
 * its id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clUpgrade;

  /**
   * Nested binding built by LayoutHeaderBinding.bind on the headerLayout child; the header's own
   * views are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout rowAccount;

  @NonNull
  public final ConstraintLayout rowLogOut;

  @NonNull
  public final ConstraintLayout rowUid;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUpgradeBig;

  /**
   * Private, so it is reached only from bind, which calls it once all 21 lookups have succeeded.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout clUpgrade,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout rowAccount, @NonNull ConstraintLayout rowLogOut,
      @NonNull ConstraintLayout rowUid, @NonNull TextView textView12, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvAccountType, @NonNull TextView tvCopy, @NonNull TextView tvMail,
      @NonNull TextView tvUid, @NonNull TextView tvUpgrade, @NonNull TextView tvUpgradeBig) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.clUpgrade = clUpgrade;
    this.headerLayout = headerLayout;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.rowAccount = rowAccount;
    this.rowLogOut = rowLogOut;
    this.rowUid = rowUid;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAccountType = tvAccountType;
    this.tvCopy = tvCopy;
    this.tvMail = tvMail;
    this.tvUid = tvUid;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeBig = tvUpgradeBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, cast to ConstraintLayout there; unlike in
    // ActivityAboutBinding, no public field also points at the root.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always sees the same root. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labelled block skips the return and falls through to the exception. id
    // always holds the id being checked at that moment.
    missingId: {
      // Lookups follow the constructor's field order, and findChildViewById searches the root's
      // descendants for each id.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.clUpgrade;
      ConstraintLayout clUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (clUpgrade == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Looked up as a plain View; typed access to its contents comes from the nested binding made
      // next.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside LayoutHeaderBinding.bind comes
      // ahead of any missing view from imageView6 onward.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.row_account;
      ConstraintLayout rowAccount = ViewBindings.findChildViewById(rootView, id);
      if (rowAccount == null) {
        break missingId;
      }

      id = R.id.row_log_out;
      ConstraintLayout rowLogOut = ViewBindings.findChildViewById(rootView, id);
      if (rowLogOut == null) {
        break missingId;
      }

      id = R.id.row_uid;
      ConstraintLayout rowUid = ViewBindings.findChildViewById(rootView, id);
      if (rowUid == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvUpgradeBig;
      TextView tvUpgradeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeBig == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have found a view. rootView is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException even when every child is present.
      return new ActivityAccountBinding((ConstraintLayout) rootView, appCompatImageView, clUpgrade,
          binding_headerLayout, imageView6, imageView7, imageView8, imageView9, rowAccount,
          rowLogOut, rowUid, textView12, textView5, textView7, textView8, textView9, tvAccountType,
          tvCopy, tvMail, tvUid, tvUpgrade, tvUpgradeBig);
    }
    // id still holds the failed lookup's id, for example that of tvMail when that view is absent,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
