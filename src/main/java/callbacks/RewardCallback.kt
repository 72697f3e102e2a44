package callbacks

import ads.callback.ConsentCallback
import app.ads.AdCallback
import com.free.vpn.ui.h5.H5Bridge

/**
 * Ends the page's task when the rewarded video it asked for gave its reward, then lets go of the
 * loader so a later show does not call this page back.
 */
class RewardCallback(
    private val bridge: H5Bridge,
    private val ad: AdCallback<ConsentCallback>,
) : ConsentCallback {
    override fun onConsentChanged(agreedConsent: Boolean, personalizedConsentGiven: Boolean) {
        ad.setAdWrapper(null)
        if (agreedConsent) {
            bridge.listener.taskFinish()
        }
    }
}
