/*
 * Shows the Smart DNS information screen that the settings subtitle link opens. It holds no state:
 * the header arrow finishes it, and the premium text opens PremiumActivity.
 */
package com.free.vpn.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivitySmartDnsBinding
import com.free.vpn.ui.premium.PremiumActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SmartDnsActivity : BaseActivity<BaseViewModel, ActivitySmartDnsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mVB.headerLayout.ivNav.setOnClickListener(::onBackClick)
        mVB.headerLayout.tvTitle.text = getString(R.string.smart_dns)

        mVB.tvPremium.setOnClickListener(::onPremiumClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * This activity stays open underneath, so leaving the premium screen comes back here.
     */
    private fun onPremiumClick(v: View) {
        startActivity(Intent(this, PremiumActivity::class.java))
    }
}
