/*
 * Runs the sign-up screen. initView wires the header, the fields and the buttons. sendCode asks
 * the view model to mail a code and then locks the send button behind a countdown. register
 * validates the three fields before asking the view model to create the account. Both view-model
 * calls take a success lambda and a failure lambda that shows the message as a toast.
 */
package com.free.vpn.ui.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import app.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivitySignUpBinding
import com.free.vpn.ui.about.WebActivity
import com.free.vpn.ui.user.viewmodel.SignUpViewModel
import com.google.android.material.textfield.TextInputLayout
import span.SpanLinkHelper

/**
 * Sign-up screen, started from LoginActivity: a code mailed to the address (60 s before it can be
 * sent again), then registration with e-mail, password and that code. The fields are checked as
 * on the login and reset screens. Success opens the account page, as a login does.
 */
class SignUpActivity : BaseActivity<SignUpViewModel, ActivitySignUpBinding>() {

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        // Cancelling stops a running countdown from calling onTick or onFinish on the views of a
        // destroyed screen.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mVB.headerLayout.tvTitle.text = getString(R.string.sign_up)
        mVB.headerLayout.ivNav.setOnClickListener { finish() }
        // The login link only finishes this screen, going back to the one that started it.
        mVB.tvLogin.setOnClickListener { finish() }
        // Any edit clears the field's shown error, as on the other account screens.
        mVB.inputEmail.doAfterTextChanged { mVB.etEmail.isErrorEnabled = false }
        mVB.inputPwd.doAfterTextChanged { mVB.etPassword.isErrorEnabled = false }
        mVB.inputCode.doAfterTextChanged { mVB.etCode.isErrorEnabled = false }
        mVB.tvSendCode.setOnClickListener { sendCode() }
        mVB.tvRegister.setOnClickListener { register() }
        setProtocol()
    }

    /**
     * The order of appends matters: each setClickSpan comes right after the highlighted part it is
     * set on. The first opens WebActivity with type 2, the second with type 1.
     */
    private fun setProtocol() {
        val spanUtils = SpanUtils.with(mVB.tvProtocol)
        SpanLinkHelper.appendText(spanUtils, getString(R.string.terms_and_privacy1))
        SpanLinkHelper.appendHighlightText(spanUtils, " ${getString(R.string.terms_and_privacy2)}")
        spanUtils.setClickSpan(Color.parseColor("#FEC110"), false) { openWebPage(2) }
        SpanLinkHelper.appendText(spanUtils, " ${getString(R.string.terms_and_privacy3)} ")
        SpanLinkHelper.appendHighlightText(spanUtils, getString(R.string.terms_and_privacy4))
        spanUtils.setClickSpan(Color.parseColor("#FEC110"), false) { openWebPage(1) }
        spanUtils.create()
    }

    private fun openWebPage(type: Int) {
        startActivity(Intent(this, WebActivity::class.java).putExtra("type", type))
    }

    /**
     * Turns on the error state before setting the text. The text watchers in initView turn it off
     * again on the next edit of that field.
     */
    private fun showError(layout: TextInputLayout, message: Int) {
        layout.isErrorEnabled = true
        layout.error = getString(message)
    }

    private fun sendCode() {
        val email = mVB.inputEmail.text.toString()
        // An empty address stops here with an error on the e-mail field, and no code is requested.
        if (email.isEmpty()) return showError(mVB.etEmail, R.string.empty_toast)
        mViewModel.sendCode(email, {
            ToastUtils.showToast(Toast.LENGTH_LONG, "Verification code has been sent to your email")
            mVB.tvSendCode.isEnabled = false
            // Counts 60000 ms in 1000 ms ticks and shows whole seconds rounded down, so 42500 ms
            // left shows 42s. onFinish re-enables the button and restores its label.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mVB.tvSendCode.text = "${millisUntilFinished / 1000}s"
                }

                override fun onFinish() {
                    mVB.tvSendCode.isEnabled = true
                    mVB.tvSendCode.text = getString(R.string.send_code)
                }
            }.start()
        }, { ToastUtils.showToast(Toast.LENGTH_SHORT, it) })
    }

    private fun register() {
        val email = mVB.inputEmail.text.toString()
        val pwd = mVB.inputPwd.text.toString()
        val code = mVB.inputCode.text.toString()
        // One "empty" error per tap, first field first; then the format checks all show together.
        if (email.isEmpty()) return showError(mVB.etEmail, R.string.empty_toast)
        if (pwd.isEmpty()) return showError(mVB.etPassword, R.string.empty_pwd_toast)
        if (code.isEmpty()) return showError(mVB.etCode, R.string.empty_code_toast)
        val isEmailValid = RegexUtils.isEmail(email)
        if (!isEmailValid) showError(mVB.etEmail, R.string.email_not_valid)
        // A password needs at least 8 characters; 7 fails.
        if (pwd.length < 8) showError(mVB.etPassword, R.string.min_length)
        if (!isEmailValid || pwd.length < 8) return
        mViewModel.register(email, pwd, code, {
            // On success the account screen opens and this one finishes, so Back does not return
            // to sign-up.
            startActivity(Intent(this, AccountActivity::class.java))
            finish()
        }, { ToastUtils.showToast(Toast.LENGTH_SHORT, it) })
    }
}
