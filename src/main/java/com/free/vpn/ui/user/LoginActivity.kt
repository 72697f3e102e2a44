/*
 * Shows an email-and-password login screen and passes valid input to the view model's login.
 * initView sets up the initial state, the span texts and the listeners, in that order. The
 * companion functions take the activity as an argument and reach its binding and view model
 * directly, so each one acts on that screen's views. Typing in either field clears that field's
 * error and shows its end icon only while it holds text. A tap on the login button checks both
 * fields and, when the login succeeds, opens AccountActivity and closes this screen.
 */
package com.free.vpn.ui.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import span.SpanLinkHelper
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityLoginV2Binding
import com.free.vpn.ui.about.WebActivity
import com.free.vpn.ui.user.viewmodel.LoginViewModel
import app.util.KeyboardVisibilityListener
import app.util.ToastUtils

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginV2Binding>() {

    private fun login() {
        // The handler passes the activity along so that the companion function can read the mVB
        // fields and call mViewModel.
        mVB.tvLogin.setOnClickListener { onLoginClick(this, it) }
    }

    private fun setListener() {
        mVB.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Because the error is cleared on every edit, an email error stays only until the
                // user next changes the field.
                mVB.etEmail.isErrorEnabled = false
                s?.let {
                    // The end icon shows only while the field has text; a null Editable leaves the
                    // icon as it was.
                    mVB.etEmail.isEndIconVisible = it.isNotEmpty()
                }
            }
        })
        mVB.inputPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                s?.let {
                    mVB.etPassword.isEndIconVisible = it.isNotEmpty()
                }
                mVB.etPassword.isErrorEnabled = false
            }
        })
        // Focus also controls the icon: losing focus hides it even when text is present, and
        // regaining focus on a non-empty field shows it again.
        mVB.inputPwd.setOnFocusChangeListener { v, hasFocus ->
            mVB.etPassword.isEndIconVisible =
                hasFocus && !mVB.inputPwd.text.isNullOrEmpty()
        }
        mVB.tvSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        mVB.tvResetPwd.setOnClickListener { onForgetPwdClick(this, it) }
        mVB.headerLayout.ivNav.setOnClickListener { onCloseClick(this, it) }
    }

    private fun setProtocol() {
        val spanUtils = SpanUtils.with(mVB.tvProtocol)
        spanUtils.apply {
            // Each setClickSpan call follows the highlighted text it makes clickable. The terms
            // link opens WebActivity with type 2, and the privacy link opens it with type 1.
            SpanLinkHelper.appendText(this,getString(R.string.terms_and_privacy1))
            SpanLinkHelper.appendHighlightText(this," ${getString(R.string.terms_and_privacy2)}")
            setClickSpan(Color.parseColor("#FEC110"), false) { openTermsPage(this@LoginActivity, it) }
            SpanLinkHelper.appendText(this," ${getString(R.string.terms_and_privacy3)} ")
            SpanLinkHelper.appendHighlightText(this,getString(R.string.terms_and_privacy4))
            setClickSpan(Color.parseColor("#FEC110"), false) { openPrivacyPage(this@LoginActivity, it) }
        }
        // create() puts the built text into tvProtocol; until it is called, the view does not show
        // the spans.
        spanUtils.create()
    }

    private fun setState(){
        // The password icon starts hidden because the field is empty at launch; the focus and text
        // listeners take it over from here.
        mVB.etPassword.isEndIconVisible = false
        val keybordListener = KeyboardVisibilityListener(mVB.root)
        // The listener is registered on the root's global layout events, which is how it can
        // notice the keyboard appearing.
        keybordListener.rootView.viewTreeObserver.addOnGlobalLayoutListener(keybordListener)
        keybordListener.addOnKeyboardShowListener(object : KeyboardVisibilityListener.KeyboardCallback {
            // Keep the login button visible above the keyboard
            override fun onKeyboardShown() {
                mVB.pageScrollView.smoothScrollTo(0, mVB.tvLogin.bottom)
            }

            override fun onKeyboardHidden() {
            }
        })
        mVB.headerLayout.tvTitle.text = getString(R.string.log_in_title)
        // This text has no click span, because setListener makes the whole tvSignUp view open
        // SignUpActivity.
        val spanUtils = SpanUtils.with(mVB.tvSignUp)
        spanUtils.apply {
            SpanLinkHelper.appendText(this,"${getString(R.string.new_user)} ")
            SpanLinkHelper.appendHighlightText(this,getString(R.string.create_account))
        }
        spanUtils.create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // setState runs first, so the icon is hidden before any listener can change it.
        setState()
        setProtocol()
        setListener()
        login()
    }

    companion object {

        fun openTermsPage(activity: LoginActivity, view: View){
            activity?.let {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("type", 2)
                activity.startActivity(intent)
            }
        }

        fun openPrivacyPage(activity: LoginActivity, view: View){
            activity?.let {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("type", 1)
                activity.startActivity(intent)
            }
        }

        fun onLoginClick(activity: LoginActivity, view: View){
            // The empty checks return early, so only the first empty field gets an error and the
            // format checks are skipped. For example, an empty email with a filled password shows
            // only the email error.
            if (activity.mVB.inputEmail.text.toString().isEmpty()) {
                activity.mVB.etEmail.isErrorEnabled = true
                activity.mVB.etEmail.error = activity.getString(R.string.empty_toast)
                return
            }
            if (activity.mVB.inputPwd.text.toString().isEmpty()) {
                activity.mVB.etPassword.isErrorEnabled = true
                activity.mVB.etPassword.error = activity.getString(R.string.empty_pwd_toast)
                return
            }
            // The format checks don't return early, so a bad email and a short password both show
            // errors from one tap. Login runs only when both checks pass; a 7-character password
            // blocks it.
            val isEmailValid = RegexUtils.isEmail(activity.mVB.inputEmail.text.toString())
            if (!isEmailValid) {
                activity.mVB.etEmail.isErrorEnabled = true
                activity.mVB.etEmail.error = activity.getString(R.string.email_not_valid)
            }
            val isPwdTooShort = activity.mVB.inputPwd.text.toString().length < 8
            if (isPwdTooShort) {
                activity.mVB.etPassword.isErrorEnabled = true
                activity.mVB.etPassword.error = activity.getString(R.string.min_length)
            }
            if (isEmailValid && !isPwdTooShort) {
                // On success this opens AccountActivity and finishes the login screen, so pressing
                // back does not return to it. On failure the message given to onFail is shown as a
                // short toast, and the form keeps its input.
                activity.mViewModel.login(activity.mVB.inputEmail.text.toString(),
                    activity.mVB.inputPwd.text.toString(),
                    onSuccess = {
                        activity.startActivity(
                            Intent(
                                activity,
                                AccountActivity::class.java
                            )
                        )
                        activity.finish()
                    },
                    onFail = {
                        ToastUtils.showToast(Toast.LENGTH_SHORT, it)
                    })
            }
        }

        fun onForgetPwdClick(activity: LoginActivity, view: View){
            activity.startActivity(Intent(activity, ForgetPwdActivity::class.java))
            activity.mVB.etPassword.endIconMode
        }

        fun onCloseClick(activity: LoginActivity, view: View){
            // Closes the screen when the header's nav icon is tapped.
            activity.finish()
        }
    }

}
