/*
 * Shows the feedback form in a window sized to a fraction of the screen, and posts the entered
 * feedback and email through the shared app view model. initView sizes the window first. It then
 * wires the close and submit buttons and two text watchers that clear field errors while the user
 * types. It also adds a keyboard listener that hides the account text while the soft keyboard is
 * open. A successful post shows a thank-you toast and closes the screen.
 */
package com.free.vpn.ui.reward

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityFeedbackBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.ui.ViewUtils
import app.util.KeyboardVisibilityListener
import app.util.ToastUtils

class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setPercent(0.8f, 0.4f, Gravity.CENTER)
        mVB.ivClose.setOnClickListener { finish() }
        mVB.tvSubmit.setOnClickListener {
            // Only an empty string is rejected; whitespace-only feedback passes this check, and
            // the email text is sent as typed.
            if (mVB.inputMore.text.toString().isEmpty()) {
                mVB.etMore.isErrorEnabled = true
                mVB.etMore.error = getString(R.string.empty_feedback)
                return@setOnClickListener
            }
            // The trailing lambda shows the thank-you toast and finishes the activity; within the
            // submit listener this is the only path that closes the screen.
            AppViewModelHolder.appViewModel.postFeedback(
                mVB.inputMore.text.toString(), mVB.inputEmail.text.toString()
            ) {
                ToastUtils.showToast(Toast.LENGTH_SHORT, getString(R.string.thx_feedback))
                finish()
            }
        }

        mVB.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mVB.etEmail.isErrorEnabled = false
            }
        })

        mVB.inputMore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears the error that an empty submit turned on, so the message goes away
            // as soon as the user types.
            override fun afterTextChanged(s: Editable?) {
                mVB.etMore.isErrorEnabled = false
            }
        })


        // Hide the account text while the soft keyboard is open
        val keyboardListener = KeyboardVisibilityListener(mVB.root)
        // The listener is registered as a global layout listener on the root view, so it runs on
        // each layout pass of that view tree.
        keyboardListener.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        keyboardListener.addOnKeyboardShowListener(object :
            KeyboardVisibilityListener.KeyboardCallback {
            override fun onKeyboardShown() {
                ViewUtils.setVisible(mVB.tvAccount, false)
            }

            override fun onKeyboardHidden() {
                ViewUtils.setVisible(mVB.tvAccount, true)
            }
        })
    }

    /**
     * Multiplies the screen size by the given fractions, e.g. 0.8 × 1080 = 864 px wide and 0.4 ×
     * 2400 = 960 px high, and truncates the results to Int. It then assigns the attributes back to
     * the window so the new size and gravity take effect.
     */
    private fun setPercent(wPer: Float, hPer: Float, gravity: Int) {
        val resize = floatArrayOf(ScreenUtils.getScreenWidth() * wPer, ScreenUtils.getScreenHeight() * hPer)
        LogUtils.d("resize = [" + resize[0] + ", " + resize[1] + "]")
        val params = window.attributes
        params.width = resize[0].toInt()
        params.height = resize[1].toInt()
        params.gravity = gravity
        window.attributes = params
    }
}
