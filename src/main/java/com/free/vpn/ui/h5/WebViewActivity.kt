/*
 * Hosts a WebViewFragment under the tag "web", passing it the "url" extra and, when present,
 * "tabIndex" as "index". When the activity is recreated, it reuses the fragment already found by
 * that tag, keeping its arguments, and only attaches the listener again.
 */
package com.free.vpn.ui.h5

import android.os.Bundle
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityWebviewBinding
import com.free.vpn.ui.home.HomeV2Activity
import com.free.vpn.ui.home.fragment.WebViewFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebviewBinding>() {
    private lateinit var webFragment: WebViewFragment

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        val extra = intent.getIntExtra("tabIndex", -1)
        // Found after a configuration change or process restore, so no second fragment is added.
        val restored = supportFragmentManager.findFragmentByTag("web") as? WebViewFragment
        webFragment = restored ?: WebViewFragment()
        val bundle = Bundle()
        if (extra != -1) {
            bundle.putInt("index", extra)
        }
        bundle.putString("url", url)
        if (restored == null) webFragment.setArguments(bundle)
        // Attached on every start because this listener object is not saved with the fragment. Its
        // onSwitch closes the activity.
        webFragment.mControl = object : HomeV2Activity.ControlListener {
            override fun onSwitch() {
                finish()
            }
        }
        if (restored == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, webFragment, "web")
                .commit()
        }

    }
}
