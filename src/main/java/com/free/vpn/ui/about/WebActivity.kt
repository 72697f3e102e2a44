package com.free.vpn.ui.about

import android.os.Bundle
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Shows the privacy policy (extra "type" 1) or the terms of service (type 2), pages that ship in
 * the app's assets.
 */
class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val terms = intent.getIntExtra("type", 1) == 2
        mVB.headerLayout.tvTitle.text = getString(if (terms) R.string.terms_of_service else R.string.privacy_policy)
        mVB.headerLayout.ivNav.setOnClickListener { finish() }
        mVB.webView.loadUrl("file:///android_asset/web/${if (terms) "terms_of_service" else "privacy_policy"}.html")
    }
}
