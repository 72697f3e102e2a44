/*
 * Wires the views of the R.layout.activity_resest_pwd layout into typed final fields, so callers
 * can reach them without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order. It stops at the first one it
 * cannot find and throws with that id's resource name, and it calls the private constructor only
 * when all of them are found. The root must be a ScrollView, because bind casts it.
 */
package com.free.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.firebee.secure.vpn.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResestPwdBinding implements ViewBinding {
  /**
   * The inflated root is the same object as pageScrollView, because bind passes the cast root for
   * both constructor parameters.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final TextInputLayout etEmail;

  @NonNull
  public final TextInputLayout etPwd1st;

  @NonNull
  public final TextInputLayout etPwd2nd;

  /**
   * Holds the nested binding built from the header view, not the header View itself.
   */
  @NonNull
  public final LayoutHeaderBinding headerLayout;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPwd1st;

  @NonNull
  public final TextInputEditText inputPwd2nd;

  @NonNull
  public final ScrollView pageScrollView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatImageView titleTv;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; the constructor
   * stores its arguments in the order bind passes them, so adding a field means changing both
   * places together.
   */
  private ActivityResestPwdBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout codeContainer, @NonNull TextInputLayout etEmail,
      @NonNull TextInputLayout etPwd1st, @NonNull TextInputLayout etPwd2nd,
      @NonNull LayoutHeaderBinding headerLayout, @NonNull TextInputEditText inputCode,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPwd1st,
      @NonNull TextInputEditText inputPwd2nd, @NonNull ScrollView pageScrollView,
      @NonNull TextInputLayout textInputLayout, @NonNull AppCompatImageView titleTv,
      @NonNull TextView tvProtocol, @NonNull TextView tvRegister, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.etEmail = etEmail;
    this.etPwd1st = etPwd1st;
    this.etPwd2nd = etPwd2nd;
    this.headerLayout = headerLayout;
    this.inputCode = inputCode;
    this.inputEmail = inputEmail;
    this.inputPwd1st = inputPwd1st;
    this.inputPwd2nd = inputPwd2nd;
    this.pageScrollView = pageScrollView;
    this.textInputLayout = textInputLayout;
    this.titleTv = titleTv;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is left
   * detached and gets no layout params from any parent.
   */
  @NonNull
  public static ActivityResestPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it without a check.
   */
  @NonNull
  public static ActivityResestPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent; a non-null parent is still used to build that root's layout params, and the
    // attachment, when asked for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_resest_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is searched for below rootView, and the typed result relies on an unchecked
   * generic return. A view found under the right id but of another class therefore fails with
   * ClassCastException at its assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityResestPwdBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // throw, with id still holding the value of the lookup that came back null.
    missingId: {
      id = R.id.codeContainer;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputLayout etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPwd1st;
      TextInputLayout etPwd1st = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1st == null) {
        break missingId;
      }

      id = R.id.etPwd2nd;
      TextInputLayout etPwd2nd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2nd == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so anything thrown from
      // LayoutHeaderBinding.bind surfaces before inputCode and the later ids are checked.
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

      id = R.id.inputPwd1st;
      TextInputEditText inputPwd1st = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd1st == null) {
        break missingId;
      }

      id = R.id.inputPwd2nd;
      TextInputEditText inputPwd2nd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd2nd == null) {
        break missingId;
      }

      // pageScrollView is the root itself, not a child lookup; if the root is not a ScrollView,
      // this cast throws ClassCastException before textInputLayout and the later ids are looked
      // up.
      ScrollView pageScrollView = (ScrollView) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatImageView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // Reached only when all 14 lookups returned a view; the root is cast again here to fill the
      // private rootView field.
      return new ActivityResestPwdBinding((ScrollView) rootView, codeContainer, etEmail, etPwd1st,
          etPwd2nd, binding_headerLayout, inputCode, inputEmail, inputPwd1st, inputPwd2nd,
          pageScrollView, textInputLayout, titleTv, tvProtocol, tvRegister, tvSendCode);
    }
    // Example: if inputCode is absent, id still equals R.id.inputCode, getResourceName renders it
    // in package:type/entry form ending in id/inputCode, and the message is the fixed prefix
    // followed by that name. Only the first missing id in lookup order is reported, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
