/*
 * Drives a password-reset screen: the user enters an email, requests a verification code, then
 * submits a new password twice along with the code. Click and focus handlers live as companion
 * functions that take the activity and reach its view binding and view model, and initView wires
 * them to the views. A successful code request starts a one-minute countdown on the send button,
 * kept in countDownTimer so onDestroy can cancel it. Text watchers clear each field's error as
 * soon as it is edited, and a keyboard listener fades the title out while the soft keyboard is
 * shown.
 */
package com.free.vpn.ui.user

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.util.KeyboardVisibilityListener
import app.util.ToastUtils
import span.SpanLinkHelper
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.RegexUtils
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityResestPwdBinding
import com.free.vpn.ui.about.WebActivity
import com.free.vpn.ui.user.viewmodel.ResetPwdModel

class ForgetPwdActivity : BaseActivity<ResetPwdModel, ActivityResestPwdBinding>() {

    /**
     * Stays null until a code request succeeds, and is set back to null in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun openWebPageType2(activity: ForgetPwdActivity, view: View) {
            activity.startActivity(Intent(activity,WebActivity::class.java).apply {
                putExtra("type", 2)
            })
        }

        /**
         * Only emptiness is checked before requesting a code; the email format is checked only in
         * onResetClick.
         */
        fun onSendCodeClick(activity: ForgetPwdActivity, view: View) {
            if(activity.mVB.inputEmail.text.toString().isEmpty()){
                activity.mVB.etEmail.isErrorEnabled = true
                activity.mVB.etEmail.error= activity.getString(R.string.empty_toast)
                return
            }
            // The first lambda runs on success; the second receives the failure text and shows it
            // as a short toast.
            activity.mViewModel.sendCode(
                activity.mVB.inputEmail.text.toString(),
                {
                    ToastUtils.showToast(Toast.LENGTH_LONG, "Verification code has been sent to your email")
                    // The button is disabled before the timer starts, so further taps cannot fire
                    // another request or start a second timer during the countdown.
                    activity.mVB.tvSendCode.isEnabled=false
                    activity.countDownTimer = object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division floors the value, so a tick with 42700 ms left
                            // shows "42s"; ticks come about every 1000 ms across the 60000 ms run.
                            val secondsRemaining = millisUntilFinished / 1000
                            activity.mVB.tvSendCode.text="${secondsRemaining}s"
                        }

                        // Re-enables the button and restores its label once the 60 seconds have
                        // elapsed.
                        override fun onFinish() {
                            activity.mVB.tvSendCode.isEnabled=true
                            activity.mVB.tvSendCode.text= activity.getString(R.string.send_code)
                        }
                    }.start()
                },
                { errors ->
                    ToastUtils.showToast(Toast.LENGTH_SHORT, errors)
                }
            )
        }

        /**
         * The end icon and the minimum-length hint appear only while the field has focus and holds
         * at least one character; null text counts as length 0.
         */
        fun onPwd1stFocusChanged(activity: ForgetPwdActivity, view: View, hasFocus: Boolean) {
            activity.mVB.etPwd1st.isEndIconVisible = hasFocus && (activity.mVB.inputPwd1st.text?.length?:0) > 0
            if(hasFocus && (activity.mVB.inputPwd1st.text?.length?:0) > 0){
                activity.mVB.etPwd1st.helperText= activity.getString(R.string.min_length)
            }else{
                // A three-space string, not an empty one, keeps the layout's helper text enabled
                // while showing nothing readable.
                activity.mVB.etPwd1st.helperText="   "
            }
        }

        /**
         * Applies the same rule as onPwd1stFocusChanged to the repeated-password field.
         */
        fun onPwd2FocusChanged(activity: ForgetPwdActivity, view: View, hasFocus: Boolean) {
            activity.mVB.etPwd2nd.isEndIconVisible = hasFocus && (activity.mVB.inputPwd2nd.text?.length?:0) > 0
            if(hasFocus && (activity.mVB.inputPwd2nd.text?.length?:0) > 0){
                activity.mVB.etPwd2nd.helperText= activity.getString(R.string.min_length)
            }else{
                activity.mVB.etPwd2nd.helperText="   "
            }
        }

        fun onBackClick(activity: ForgetPwdActivity, view: View) {
            activity.finish()
        }

        fun openWebPageType1(activity: ForgetPwdActivity, view: View) {
            activity.startActivity(Intent(activity,WebActivity::class.java).apply {
                putExtra("type", 1)
            })
        }

        fun onResetClick(activity: ForgetPwdActivity, view: View) {

            if(activity.mVB.inputEmail.text.toString().isEmpty()){
                activity.mVB.etEmail.isErrorEnabled = true
                activity.mVB.etEmail.error= activity.getString(R.string.empty_toast)
                return
            }

            if(activity.mVB.inputPwd1st.text.toString().isEmpty()){
                activity.mVB.etPwd1st.isErrorEnabled = true
                activity.mVB.etPwd1st.error= activity.getString(R.string.empty_pwd_toast)
                return
            }

            if(activity.mVB.inputPwd2nd.text.toString().isEmpty()){
                activity.mVB.etPwd2nd.isErrorEnabled = true
                activity.mVB.etPwd2nd.error= activity.getString(R.string.empty_pwd_repeat_toast)
                return
            }

            if(activity.mVB.inputCode.text.toString().isEmpty()){
                activity.mVB.textInputLayout.isErrorEnabled = true
                activity.mVB.textInputLayout.error= activity.getString(R.string.empty_code_toast)
                return
            }

            val isRegex= RegexUtils.isEmail(activity.mVB.inputEmail.text.toString())
            if(!isRegex){
                activity.mVB.etEmail.isErrorEnabled = true
                activity.mVB.etEmail.error= activity.getString(R.string.email_not_valid)
            }

            // Example: a 7-character password fails here and marks the first field, while the
            // match check below still compares it with the second field.
            val isRegex1= activity.mVB.inputPwd1st.text.toString().length>=8
            if(!isRegex1){
                activity.mVB.etPwd1st.isErrorEnabled = true
                activity.mVB.etPwd1st.error= activity.getString(R.string.min_length)
            }

            val isMatch= activity.mVB.inputPwd1st.text.toString() ==activity.mVB.inputPwd2nd.text.toString()
            if(!isMatch){
                activity.mVB.etPwd2nd.isErrorEnabled = true
                activity.mVB.etPwd2nd.error= activity.getString(R.string.not_match)
            }

            // The return is deferred until all three checks have run, so every failing field shows
            // its error at the same time.
            if(!isMatch || !isRegex1 || !isRegex){
                return
            }
            // On success the screen closes. On failure only a toast appears, and the entered
            // values stay in place.
            activity.mViewModel.reset(
                activity.mVB.inputEmail.text.toString(),activity.mVB.inputPwd1st.text.toString(),activity.mVB.inputCode.text.toString(),
                {
                    ToastUtils.showToast(Toast.LENGTH_SHORT, "Reset password successful")
                    activity.finish()
                },
                { errors ->
                    ToastUtils.showToast(Toast.LENGTH_SHORT, errors)
                }
            )
        }
    }

    /**
     * The submit view is tvRegister; its click runs the full validation in onResetClick.
     */
    private fun resetPwd(){
        mVB.tvRegister.setOnClickListener {
            onResetClick(this, it)
        }
    }
    private fun sendCode(){
        mVB.tvSendCode.setOnClickListener {
            onSendCodeClick(this, it)
        }
    }
    /**
     * Each watcher acts only in afterTextChanged; the other two callbacks are empty.
     */
    private fun setListener() {

        mVB.inputEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Any edit hides the email error, and the end icon stays visible only while the field
            // holds text.
            override fun afterTextChanged(s: Editable?) {
                mVB.etEmail.isErrorEnabled = false
                s?.let {
                    mVB.etEmail.isEndIconVisible=it.isNotEmpty()
                }
            }

        })

        mVB.inputPwd1st.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Unlike the focus handler, typing shows the minimum-length hint whether or not the
            // field has focus.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mVB.etPwd1st.isEndIconVisible=it.isNotEmpty()
                    if(it.isNotEmpty()){
                        mVB.etPwd1st.helperText= getString(R.string.min_length)
                    }else{
                        mVB.etPwd1st.helperText="   "
                    }
                }
                mVB.etPwd1st.isErrorEnabled = false
            }

        })

        mVB.inputPwd2nd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mVB.etPwd2nd.isEndIconVisible=it.isNotEmpty()
                }
                mVB.etPwd2nd.isErrorEnabled = false
            }

        })

        mVB.inputCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // The code field has no end icon. An edit only clears its error, which is held on
            // textInputLayout rather than on a field-named layout.
            override fun afterTextChanged(s: Editable?) {
                mVB.textInputLayout.isErrorEnabled = false
            }

        })

        mVB.inputPwd1st.setOnFocusChangeListener {view, hasFocus ->
            onPwd1stFocusChanged(
                this@ForgetPwdActivity,
                view,
                hasFocus
            )
        }
        mVB.inputPwd2nd.setOnFocusChangeListener {view, hasFocus ->
            onPwd2FocusChanged(
                this@ForgetPwdActivity,
                view,
                hasFocus
            )
        }

        mVB.headerLayout.ivNav.setOnClickListener {
            onBackClick(this@ForgetPwdActivity, it)
        }


        //1. 创建监听器
        val keyboardListener = KeyboardVisibilityListener(mVB.root)

        //2. 注册全局布局监听
        keyboardListener.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)

        //3. 设置回调
        keyboardListener.addOnKeyboardShowListener(object : KeyboardVisibilityListener.KeyboardCallback {
            override fun onKeyboardShown() {
                // Once the 200 ms fade ends, the title is set to GONE so it no longer takes up
                // layout space.
                mVB.titleTv.animate().alpha(0f).setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            mVB.titleTv.visibility = View.GONE
                        }
                    })
            }

            override fun onKeyboardHidden() {
                mVB.titleTv.apply {
                    alpha = 0f
                    visibility = View.VISIBLE
                    // The title fades in from alpha 0 after it is made visible. The listener is
                    // cleared because a ViewPropertyAnimator keeps its listener between runs;
                    // without this, the listener set on show would make the title GONE again when
                    // the fade-in ends.
                    animate().alpha(1f).setDuration(200).setListener(null)
                }
            }
        })
    }

    /**
     * Builds the text from four string pieces. Each click span attaches to the link piece appended
     * just before it, so the second piece opens the page with type 2 and the fourth opens it with
     * type 1. create() applies the finished text to tvProtocol.
     */
    private fun setProtocol(){
        val vp = SpanUtils.with(mVB.tvProtocol)
        SpanLinkHelper.appendText(vp, getString(R.string.terms_and_privacy1))
        SpanLinkHelper.appendLinkText(vp, getString(R.string.terms_and_privacy2))
        vp.setClickSpan(Color.parseColor("#FEC110"), false) {
            openWebPageType2(this,it)
        }
        SpanLinkHelper.appendText(vp, getString(R.string.terms_and_privacy3))
        SpanLinkHelper.appendLinkText(vp, getString(R.string.terms_and_privacy4))
        vp.setClickSpan(Color.parseColor("#FEC110"), false) {
            openWebPageType1(this,it)
        }
        vp.create()
    }

    /**
     * Both password end icons start hidden; the text and focus listeners show them later once the
     * fields hold text.
     */
    private fun setTitle(){
        mVB.headerLayout.tvTitle.text= getString(R.string.forgot_pwd_title)
        mVB.etPwd1st.isEndIconVisible=false
        mVB.etPwd2nd.isEndIconVisible=false
    }


    /**
     * setTitle runs first so the icons are hidden before any listener can change them. sendCode
     * and resetPwd then attach the two button click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle()
        sendCode()
        resetPwd()
        setListener()
        setProtocol()
    }

    /**
     * Cancelling the timer stops further onTick and onFinish calls from writing to the views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
