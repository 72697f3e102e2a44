package callbacks

import com.free.vpn.network.Callback
import com.free.vpn.ui.h5.H5Bridge

/**
 * Tells the page whether the interstitial it asked for was ready.
 */
class InterstitialFailCallback(private val bridge: H5Bridge) : Callback<Boolean> {
    override fun call(data: Boolean) {
        bridge.listener.isAdLoaded(data)
    }
}
