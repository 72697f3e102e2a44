/*
 * Binds activity_login_v2: a ScrollView root, two TextInputLayout wrappers with two
 * TextInputEditText fields, an included header with its own LayoutHeaderBinding, and four text
 * views. bind looks up each id in declared order, binds the header as soon as it is found, and
 * throws naming the first absent id. pageScrollView is not looked up: it is the root, cast once
 * more.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.firebee.secure.vpn.R;

/**
 * Typed holder for the views of activity_login_v2. bind throws rather than leave any field
 * null.
 */
public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etPassword;

  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPwd;

  /**
   * The same ScrollView object as rootView.
   */
  @NonNull
  public final ScrollView pageScrollView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvResetPwd;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private; bind calls it only once every lookup has found its view.
   */
  private ActivityLoginV2Binding(@NonNull ScrollView rootView, @NonNull TextInputLayout etEmail,
      @NonNull TextInputLayout etPassword, @NonNull LayoutHeaderBinding headerLayout,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPwd,
      @NonNull ScrollView pageScrollView, @NonNull TextView tvLogin, @NonNull TextView tvProtocol,
      @NonNull TextView tvResetPwd, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.headerLayout = headerLayout;
    this.inputEmail = inputEmail;
    this.inputPwd = inputPwd;
    this.pageScrollView = pageScrollView;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
    this.tvResetPwd = tvResetPwd;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and addView joins parent afterwards, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. For example,
    // if inputPwd is absent, id holds R.id.inputPwd, and the four text views are never searched.
    missingId: {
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
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the lookups after it run.
      LayoutHeaderBinding binding_headerLayout = LayoutHeaderBinding.bind(headerLayout);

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

      // Casts the root itself. It throws ClassCastException if the root is not a ScrollView,
      // before the text views are searched.
      ScrollView pageScrollView = (ScrollView) rootView;

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvResetPwd;
      TextView tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new ActivityLoginV2Binding((ScrollView) rootView, etEmail, etPassword,
          binding_headerLayout, inputEmail, inputPwd, pageScrollView, tvLogin, tvProtocol,
          tvResetPwd, tvSignUp);
    }
    // getResourceName gives the package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
