/*
 * Binds the sign-up screen's layout to typed fields so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads, which ends in
 * bind, or pass an already inflated root straight to bind. bind looks up every required view by id
 * in a fixed order and wraps the header include in its own binding. Only then does it call the
 * private constructor, so a finished instance never holds a null field. A missing view stops the
 * whole bind with an exception that names the first absent id.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final TextInputLayout etCode;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etPassword;

  /**
   * Holds a nested binding for the included header rather than a plain View, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPwd;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ScrollView pageScrollView;

  @NonNull
  public final AppCompatImageView titleTv;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActivitySignUpBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox appCompatImageView2, @NonNull AppCompatTextView appCompatTextView,
      @NonNull ConstraintLayout codeContainer, @NonNull TextInputLayout etCode,
      @NonNull TextInputLayout etEmail, @NonNull TextInputLayout etPassword,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull TextInputEditText inputCode,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPwd,
      @NonNull ScrollView pageScrollView, @NonNull AppCompatImageView titleTv,
      @NonNull AppCompatTextView tvLogin, @NonNull TextView tvProtocol, @NonNull TextView tvRegister,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.codeContainer = codeContainer;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.headerLayout = headerLayout;
    this.inputCode = inputCode;
    this.inputEmail = inputEmail;
    this.inputPwd = inputPwd;
    this.pageScrollView = pageScrollView;
    this.titleTv = titleTv;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no container and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: the parent, if given, still supplies
    // layout params, and the inflater then returns the root itself instead of the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, which adds the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the id that was not
    // found, which the error message reports.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below; a successful run returns from inside the block.
    missingId: {
      id = R.id.appCompatImageView2;
      CheckBox appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputLayout etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputLayout etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // The header is found as a plain View and only then bound with LayoutHeaderBinding.bind, so
      // that call never receives null.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

      id = R.id.inputCode;
      TextInputEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPwd;
      TextInputEditText inputPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd == null) {
        break missingId;
      }

      // The root itself serves as pageScrollView, so no lookup or null check happens here; the
      // cast throws ClassCastException if the root is not a ScrollView.
      ScrollView pageScrollView = (ScrollView) rootView;

      id = R.id.titleTv;
      AppCompatImageView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a layout lacking only tvSendCode passes
      // fourteen checks and then breaks at the last one.
      return new ActivitySignUpBinding((ScrollView) rootView, appCompatImageView2,
          appCompatTextView, codeContainer, etCode, etEmail, etPassword, binding_headerLayout,
          inputCode, inputEmail, inputPwd, pageScrollView, titleTv, tvLogin, tvProtocol, tvRegister,
          tvSendCode);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Although this is a NullPointerException, it signals a layout that lacks a required view, not
    // a null argument; it is raised before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
