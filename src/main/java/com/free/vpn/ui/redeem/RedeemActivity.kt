/*
 * Screen where the user types a redeem code and submits it. Typing hides the error line, enables
 * the submit button only for non-blank text and shows non-blank text in bold. Pressing submit
 * disables the button and hands the trimmed text to redeem, which shows a loading indicator, calls
 * the view model and logs the outcome as a "redeem" event. On success a result dialog shows the
 * server's message, and on failure the error line appears. Opening the screen logs a "redeem_page"
 * event with an empty JSON object.
 */
package com.free.vpn.ui.redeem

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityRedeemBinding
import dialogs.PayResultDialog
import org.json.JSONObject
import report.ReportManager
import app.util.JsonHelper
import app.util.ToastUtils
import utils.openWifiDetective

class RedeemActivity : BaseActivity<RedeemViewModel, ActivityRedeemBinding>() {

    private fun gotoWifiDetective() {
        openWifiDetective(this)
    }

    private fun logRedeemResult(value: Int) {
        val json = JsonHelper().apply{
            putValue(value,"result")
        }
        ReportManager.logEvent("redeem", json.toString(), false)
    }

    /**
     * A blank code is rejected with a toast before any request is made, and doFailed still runs,
     * so the caller handles it like a server failure.
     */
    private fun redeem(code: String, doSucceed: (String) -> Unit = {}, doFailed: () -> Unit = {}) {
        if (code.isBlank()) {
            ToastUtils.showToast(Toast.LENGTH_SHORT, getString(R.string.hint_input_redeem_code))
            doFailed()
            return
        }
        showLoading()
        mViewModel.postRedeem(code,{
            dismissLoading()
            doSucceed(it)
            logRedeemResult(1)
        }, {
            if (it.errCode == 403 || it.errCode == 402) {
                logRedeemResult(3)
            }
            if (it.errCode == 401) {
                logRedeemResult(2)
            }
            dismissLoading()
            doFailed()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mVB.doRedeem.setOnClickListener { view ->
            view.isEnabled = false
            redeem(mVB.inputRedeem.text?.trim().toString(),{ msg ->
                val dialog = PayResultDialog(this)
                dialog.show()
                dialog.showResult(PayResultDialog.PayResultType.SUCCESS)
                // The server's message is appended after the dialog's existing tip text.
                dialog.binding.tvTips.append(msg)
            },{
                mVB.redeemErrorMsg.visibility = View.VISIBLE
            })
        }
        mVB.inputRedeem.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mVB.redeemErrorMsg.visibility = View.INVISIBLE
                mVB.doRedeem.isEnabled = !(s == null || s.isBlank())
                if (s != null && !s.isBlank()) {
                    mVB.inputRedeem.typeface = Typeface.DEFAULT_BOLD
                } else {
                    mVB.inputRedeem.typeface = Typeface.DEFAULT
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mVB.gotoWifidetective.setOnClickListener {
            gotoWifiDetective()
        }
        mVB.ivNav.setOnClickListener {
            finish()
        }
        ReportManager.logEvent("redeem_page", JSONObject().toString(), false)
    }
}
