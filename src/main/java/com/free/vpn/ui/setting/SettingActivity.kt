/*
 * Runs the settings screen that stores the kill-switch and smart DNS flags in
 * UserDataStore.configStore and links to the protocol, language and Smart DNS screens. initView
 * seeds both toggles from their stored values and builds the Smart DNS subtitle with a tappable
 * link. Each toggle handler writes its flag back, but only a VIP may switch one on. onResume
 * refreshes the language and protocol labels each time the screen returns to the foreground.
 */
package com.free.vpn.ui.setting

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import span.SpanLinkHelper
import com.blankj.utilcode.util.SpanUtils
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivitySettingBinding
import com.free.vpn.ui.premium.PremiumActivity
import app.util.UserDataStore
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Locale

class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mVB.headerLayout.ivNav.setOnClickListener(::onBackClick)
        mVB.headerLayout.tvTitle.text = getString(R.string.settings)

        mVB.ivToggle1.setOnClickListener(::onKillSwitchToggle)
        mVB.ivToggle2.setOnClickListener(::onSmartDnsToggle)
        mVB.clProtocol.setOnClickListener(::openProtocols)
        mVB.clLanguage.setOnClickListener(::openLanguage)

        // A missing key reads as false, so both toggles start off on a fresh install.
        mVB.ivToggle1.isChecked = UserDataStore.configStore.getBoolean("kill_switch", false)
        mVB.ivToggle2.isChecked = UserDataStore.configStore.getBoolean("smart_dns", false)

        // Each style setter comes right after the segment it styles: the colour follows the
        // description, and the click span follows the learn-more text passed to SpanLinkHelper.
        // create() then applies the finished text to this TextView.
        mVB.tvSubTitle3.run {
            SpanUtils.with(this).run {
                append(getString(R.string.smart_dns_desc) + " ")
                setForegroundColor(Color.parseColor("#A7A6B1"))
            }
                .run {
                    val learnMore = getString(R.string.learn_more)
                    SpanLinkHelper.appendLinkText(this, learnMore)
                    this
                }
                .run {
                    // "Learn more" opens the Smart DNS screen
                    setClickSpan(Color.parseColor("#FEC110"), false, this@SettingActivity::openSmartDns)
                    this
                }
                .create()
        }
    }

    /**
     * The labels are set here rather than in initView so a choice made in LanguageActivity or
     * ProtocolsActivity shows on return.
     */
    override fun onResume() {
        super.onResume()
        // An empty locale list means no per-app language is set, so Locale.US names the language.
        // A null first entry falls back to "English".
        mVB.tvSelectLanguage.text = if (AppCompatDelegate.getApplicationLocales().isEmpty) {
            Locale.US
        } else {
            AppCompatDelegate.getApplicationLocales()[0]
        }?.displayLanguage ?: "English"

        // With no saved "fake_protocol" value, the label shows the localized smart string.
        mVB.tvSelectProtocol.text = UserDataStore.configStore.getString("fake_protocol", getString(R.string.smart))
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Checked and isVip == 1 stores true. Any other rights, including null from getUserRights(),
     * open PremiumActivity and turn the toggle back off without saving. Unchecking always stores
     * false.
     */
    fun onKillSwitchToggle(v: View) {
        if (mVB.ivToggle1.isChecked) {
            if (UserDataStore.getUserRights()?.isVip == 1) {
                UserDataStore.configStore.putBoolean("kill_switch", true)
            } else {
                startActivity(Intent(this@SettingActivity, PremiumActivity::class.java))
                mVB.ivToggle1.isChecked = false
            }
        } else {
            UserDataStore.configStore.putBoolean("kill_switch", false)
        }
    }

    /**
     * Same VIP gating as onKillSwitchToggle, applied to the "smart_dns" key read in initView.
     */
    private fun onSmartDnsToggle(v: View) {
        if (mVB.ivToggle2.isChecked) {
            if (UserDataStore.getUserRights()?.isVip == 1) {
                UserDataStore.configStore.putBoolean("smart_dns", true)
            } else {
                startActivity(Intent(this@SettingActivity, PremiumActivity::class.java))
                mVB.ivToggle2.isChecked = false
            }
        } else {
            UserDataStore.configStore.putBoolean("smart_dns", false)
        }
    }

    private fun openProtocols(v: View) {
        startActivity(Intent(this, ProtocolsActivity::class.java))
    }

    fun openLanguage(v: View) {
        startActivity(Intent(this, LanguageActivity::class.java))
    }

    /**
     * Reached only through the click span on the subtitle's learn-more text.
     */
    private fun openSmartDns(v: View) {
        startActivity(Intent(this, SmartDnsActivity::class.java))
    }
}
