/*
 * Shows the about screen: the version label, links to the privacy policy and terms pages in
 * WebActivity, and an update check. The version row compares the update info in the cached user
 * config with the installed version code. It then shows either an update prompt, whose choice is
 * reported through ReportManager, or an already-latest dialog. getVersionInfo instead fetches and
 * activates Firebase Remote Config behind a loading dialog, then runs checkUpdate, which compares
 * FirebaseUtils.getUpdateInfo with the installed version the same way.
 */
package com.free.vpn.ui.about

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.util.DeviceInfoUtils
import app.util.JsonHelper
import app.util.UserDataStore
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.config.FirebaseUtils
import com.free.vpn.databinding.ActivityAboutBinding
import dialogs.CommonDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import report.ReportManager

class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {
    /**
     * Compares numerically after toInt, so "10" ranks above "9". Example: remote 42 against
     * installed 41 shows the update dialog, while remote 41 or lower shows the latest-version
     * dialog. With no update info, nothing is shown.
     */
    private fun checkUpdate() {
        val versionInfo = FirebaseUtils.getUpdateInfo()
        if (versionInfo != null) {
            versionInfo.versionCode
            DeviceInfoUtils.getVersionCode(this)
            val s = versionInfo.versionCode
            val verCode = DeviceInfoUtils.getVersionCode(this)
            if (s.toInt() > verCode.toInt()) {
                showApplyUpdateAppDialog()
            } else {
                showLastVersionDialog()
            }
        }
    }

    /**
     * Reads the cached user config rather than fetching, so with no config or no updateInfo the
     * tap shows nothing. The remote versionCode is already an Int, so only the local value is
     * converted.
     */
    private fun checkUpdateNew() {
        val userConfig = UserDataStore.getUserConfig()
        if (userConfig != null) {
            val updateInfo = userConfig.config?.updateInfo
            if (updateInfo != null) {
                val verCodeRem = updateInfo.versionCode
                val verCodeLoc = DeviceInfoUtils.getVersionCode(this)
                if (verCodeRem > verCodeLoc.toInt()) {
                    showUpdateDialog()
                } else {
                    showLastVersionDialog()
                }
            }
        }
    }

    private fun getVersionInfo() {
        // Both listeners below dismiss this loading dialog, so it is cleared on success,
        // cancellation and failure.
        mViewModel.loadingChange.showDialog.value = "Loading..."
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                mViewModel.loadingChange.dismissDialog.postValue(false)
                if (task.isSuccessful) {
                    val updated = task.result
                    checkUpdate()
                } else if (task.isCanceled) {
                    // A failed fetch is reported by the failure listener; only cancellation is reported here
                    Toast.makeText(this@AboutUsActivity, "Fetch failed", Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener() {
                mViewModel.loadingChange.dismissDialog.postValue(false)
                Toast.makeText(this@AboutUsActivity, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Offers only an Update action, which hands off to DeviceInfoUtils.updateApp.
     */
    private fun showApplyUpdateAppDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.show()
        commonDialog.setTipText(getString(R.string.update_hint))
        commonDialog.setYesButton("Update") { DeviceInfoUtils.updateApp(this) }
    }

    private fun showLastVersionDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.show()
        commonDialog.setTipText(getString(R.string.no_new_version))
        commonDialog.setSingleOkButton()
    }

    /**
     * Unlike showApplyUpdateAppDialog, both buttons report an "update" event. isForce is always 0,
     * isUpdate records 0 for No and 1 for Yes, and only Yes starts the update.
     */
    private fun showUpdateDialog() {
        val reportParamUtil = JsonHelper()
        // One JsonHelper is shared by both button handlers, so isUpdate is written onto it just
        // before each log call.
        reportParamUtil.putValue(0, "isForce")

        val commonDialog = CommonDialog(this)
        commonDialog.show()
        commonDialog.setTipText(getString(R.string.update_hint))
        commonDialog.setNoButton {
            reportParamUtil.putValue(0, "isUpdate")
            ReportManager.logEvent("update", reportParamUtil.json.toString(), false)
        }
        commonDialog.setYesButton {
            reportParamUtil.putValue(1, "isUpdate")
            ReportManager.logEvent("update", reportParamUtil.json.toString(), false)
            DeviceInfoUtils.updateApp(this@AboutUsActivity)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mVB.ivNav.setOnClickListener { v: View? -> finish() }
        mVB.rlNewVersion.setOnClickListener { v: View? ->
            checkUpdateNew()
        }
        mVB.rlPrivacyPolicy.setOnClickListener { v: View? ->
            startActivity(Intent(this@AboutUsActivity, WebActivity::class.java).apply {
                // The type extra selects the page in WebActivity: 1 for the privacy policy here, 2
                // for the terms below.
                putExtra("type", 1)
            }
            )
        }
        mVB.rlTerms.setOnClickListener { v: View? ->
            startActivity(Intent(this@AboutUsActivity, WebActivity::class.java).apply {
                putExtra("type", 2)
            })
        }
        mVB.tvVersion.text = "Firebee VPN v${DeviceInfoUtils.getVersionName(this)}"
    }
}
