/*
 * Hosts PremiumFragment in a container and opens a separate payment page whenever the shared app
 * view model publishes a URL. createObserver watches openPaymentMax, and initView builds the
 * fragment's arguments from the launching intent. When the activity is destroyed, the silent VPN
 * is disconnected through the same shared view model.
 */
package com.free.vpn.ui.premium

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityPremium2Binding
import com.free.vpn.ui.h5.OtherPaymentActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.util.UserDataStore

class PremiumActivity : BaseActivity<BaseViewModel, ActivityPremium2Binding>() {

    override fun createObserver() {
        super.createObserver()

        AppViewModelHolder.appViewModel.openPaymentMax.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                val intent = Intent(this, OtherPaymentActivity::class.java)
                intent.putExtra("url", it)
                startActivity(intent)
                // Resetting to empty consumes the URL, so re-observing does not launch the payment
                // page again. The emptiness check above ignores this reset value.
                AppViewModelHolder.appViewModel.openPaymentMax.value = ""
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would duplicate it.
        if (savedInstanceState != null) return
        if (UserDataStore.getUserConfig() != null) {
            if (UserDataStore.getUserConfig()?.config != null) {
                val updateInfo = UserDataStore.getUserConfig()?.config!!.updateInfo
            }
        }

        val fragment = PremiumFragment()

        val args = Bundle().apply {
            putBoolean("is_activity", true)
            val refresh = intent.getBooleanExtra("refresh", false)
            val productId = intent.getStringExtra("productId")
            val type = intent.getIntExtra("type", -1)
            putBoolean("refresh", refresh)
            // productId and type are forwarded only as a pair. For example, type 2 with no id
            // passes neither.
            if (type != -1 && !productId.isNullOrEmpty()) {
                putString("productId", productId)
                putInt("type", type)
            }

        }
        fragment.arguments = args

        // Attaches the fragment synchronously under the tag "premium", even if state was already
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(mVB.fragmentContainer.id, fragment, "premium")
            .commitNowAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppViewModelHolder.appViewModel.disconnectSilenceVpn()
    }
}
