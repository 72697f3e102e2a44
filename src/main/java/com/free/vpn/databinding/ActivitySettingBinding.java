/*
 * Binds the R.layout.activity_setting layout to typed final fields: four ConstraintLayout rows, a
 * nested header binding, two CheckBox views, and a set of image and text views. Both inflate
 * methods funnel into bind, which looks up 25 children by id in declaration order, stops at the
 * first missing one and throws a NullPointerException naming it. Only after all 25 are found is
 * the root cast to LinearLayoutCompat and the private constructor called, so every looked-up view
 * in a returned binding is non-null.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDns;

  @NonNull
  public final ConstraintLayout clKillSwitch;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clProtocol;

  /**
   * Stores the binding that LayoutHeaderBinding.bind produced for the header view, so the header's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivChecked4;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  /**
   * Typed as CheckBox, so callers can read and set checked state on it directly.
   */
  @NonNull
  public final CheckBox ivToggle1;

  @NonNull
  public final CheckBox ivToggle2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVip3;

  @NonNull
  public final ImageView ivVip4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvSelectProtocol;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  /**
   * Reached only from bind, which passes the arguments in exactly this parameter order; the
   * constructor only stores references, so adding or reordering a field means editing both places
   * in step.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDns, @NonNull ConstraintLayout clKillSwitch,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clProtocol,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull ImageView ivChecked,
      @NonNull ImageView ivChecked4, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull CheckBox ivToggle1,
      @NonNull CheckBox ivToggle2, @NonNull ImageView ivVip, @NonNull ImageView ivVip2,
      @NonNull ImageView ivVip3, @NonNull ImageView ivVip4, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4,
      @NonNull TextView tvSelectLanguage, @NonNull TextView tvSelectProtocol,
      @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle3) {
    this.rootView = rootView;
    this.clDns = clDns;
    this.clKillSwitch = clKillSwitch;
    this.clLanguage = clLanguage;
    this.clProtocol = clProtocol;
    this.headerLayout = headerLayout;
    this.ivChecked = ivChecked;
    this.ivChecked4 = ivChecked4;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivToggle1 = ivToggle1;
    this.ivToggle2 = ivToggle2;
    this.ivVip = ivVip;
    this.ivVip2 = ivVip2;
    this.ivVip3 = ivVip3;
    this.ivVip4 = ivVip4;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvSelectProtocol = tvSelectProtocol;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is left
   * detached and gets no layout params from any parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root itself; when parent
    // is non-null it still supplies layout params for that root, and the manual addView below
    // performs the attachment.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of an activity_setting tree. Each required id is searched for
   * below it, and a view found under the right id but of another class fails with
   * ClassCastException at its typed assignment instead of the missing-view message.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it names the lookup that
    // failed.
    int id;
    // break missingId jumps past the return to the throw below; control cannot fall off the end of
    // this block, because the block ends in a return.
    missingId: {
      id = R.id.clDns;
      ConstraintLayout clDns = ViewBindings.findChildViewById(rootView, id);
      if (clDns == null) {
        break missingId;
      }

      id = R.id.clKillSwitch;
      ConstraintLayout clKillSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clKillSwitch == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clProtocol;
      ConstraintLayout clProtocol = ViewBindings.findChildViewById(rootView, id);
      if (clProtocol == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header binding is created as soon as the header view is found, ahead of ivChecked and
      // the later lookups, so an exception from LayoutHeaderBinding.bind comes before those ids
      // are checked.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivChecked4;
      ImageView ivChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked4 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivToggle1;
      CheckBox ivToggle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle1 == null) {
        break missingId;
      }

      id = R.id.ivToggle2;
      CheckBox ivToggle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle2 == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivVip2;
      ImageView ivVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.ivVip3;
      ImageView ivVip3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip3 == null) {
        break missingId;
      }

      id = R.id.ivVip4;
      ImageView ivVip4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tvSelectProtocol;
      TextView tvSelectProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProtocol == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after all 25 lookups succeed, so a root
      // of another type throws ClassCastException only once every child id is present.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, clDns, clKillSwitch,
          clLanguage, clProtocol, binding_headerLayout, ivChecked, ivChecked4, ivIcon, ivIcon2,
          ivIcon3, ivIcon4, ivToggle1, ivToggle2, ivVip, ivVip2, ivVip3, ivVip4, tvName, tvName2,
          tvName3, tvName4, tvSelectLanguage, tvSelectProtocol, tvSubTitle2, tvSubTitle3);
    }
    // Example: with tvSubTitle2 absent but all earlier views present, id equals R.id.tvSubTitle2
    // here and getResourceName gives a package:type/entry name ending in id/tvSubTitle2. The
    // exception message is the fixed prefix followed by that name, and tvSubTitle3 is never looked
    // up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
