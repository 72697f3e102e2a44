/*
 * Shows the signed-in account's email and UID, plus a Premium or Free label from the user-rights
 * query, hiding the upgrade entries for VIP users. initView fills these fields and then wires the
 * click handlers in setListener. Logging out goes through a confirmation dialog to signOut.
 * signOut hands the stored email and the shown UID to the view model, closes the screen on success
 * and toasts the error message on failure.
 */
package com.free.vpn.ui.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityAccountBinding
import com.free.vpn.ui.premium.PremiumActivity
import com.free.vpn.ui.user.viewmodel.AccountViewModel
import dialogs.CommonDialog
import org.json.JSONObject
import report.ReportManager
import app.util.ToastUtils
import app.util.UserDataStore
import views.gone
import views.show

class AccountActivity : BaseActivity<AccountViewModel, ActivityAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mVB.headerLayout.tvTitle.text = getString(R.string.account_title)

        mVB.tvMail.text = UserDataStore.getEmail()
        // Falls back to an empty string when there is no user config, and the log-out handler then
        // treats the account as absent.
        mVB.tvUid.text = UserDataStore.getUserConfig()?.userCode ?: ""

        //查询是否订阅 update ui
        AppViewModelHolder.appViewModel.getUserRights {
            // Only isVip equal to 1 counts as Premium; any other value shows Free and makes both
            // upgrade entries visible.
            if (it.isVip == 1) {
                mVB.tvAccountType.text = "Premium"
                mVB.tvAccountType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ac_crown, 0, 0, 0)
                mVB.tvUpgrade.visibility = View.GONE
                mVB.clUpgrade.gone()
            } else {
                mVB.tvAccountType.text = "Free"
                mVB.tvUpgrade.visibility = View.VISIBLE
                mVB.clUpgrade.show()
            }
        }

        setListener()
    }

    private fun setListener() {
        mVB.headerLayout.ivNav.setOnClickListener { finish() }
        mVB.rowLogOut.setOnClickListener {
            // Only offer logging out when an account is shown
            if (mVB.tvMail.text.toString().isNotEmpty() && mVB.tvUid.text.toString().isNotEmpty()) {
                val dialog = CommonDialog(this)
                dialog.show()
                dialog.setTipText(getString(R.string.logout_tips))
                // signOut is reached only from this yes button, so it never runs without the user
                // confirming.
                dialog.setYesButton("Log out") { signOut() }
            }
        }

        //复制uid
        mVB.tvCopy.setOnClickListener {
            val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text/plain", mVB.tvUid.text)
            manager.setPrimaryClip(clip)
            ToastUtils.showToast(Toast.LENGTH_SHORT, "UID copied to pasteboard")
        }

        //跳转支付页
        mVB.tvUpgrade.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            // Both upgrade entries open the same screen and differ only in the event name, each
            // sending an empty JSON object as the payload.
            ReportManager.logEvent("account_upgrade", JSONObject().toString(), false)
        }
        mVB.tvUpgradeBig.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
            ReportManager.logEvent("account_sub_banner", JSONObject().toString(), false)
        }
    }

    //退出
    private fun signOut() {
        val mail = UserDataStore.getEmail()
        // The email is read from storage again, while the UID comes from the text on screen.
        val uid = mVB.tvUid.text.toString()
        mViewModel.signOut(mail, uid, {
            finish()
        }, {
            ToastUtils.showToast(Toast.LENGTH_SHORT, it)
        })
    }
}
