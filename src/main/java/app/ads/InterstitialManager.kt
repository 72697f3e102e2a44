/*
 * Keeps one ATInterstitial per placement id, together with the listeners, main-thread handler and
 * show state that InterstitialForwarder reads and writes. load creates or reuses the placement's
 * ad, binds a fresh forwarder for the given activity and starts a request unless one is already
 * loading. InterstitialLoadRetry calls load again from a posted runnable.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.free.vpn.App

/**
 * 插页广告 API。
 */
object InterstitialManager {

    internal var isAdShowing = false
    internal val adCache = HashMap<String, ATInterstitial>()
    /**
     * Keyed by placement id. The forwarder sends load results to every entry and other events only
     * to the entry for currentPlacementId.
     */
    internal val listeners = HashMap<String, ATInterstitialListener?>()
    internal val handler = Handler(Looper.getMainLooper())
    internal var showId: String? = ""
    internal var currentPlacementId = ""

    fun load(activity: Activity?, placementId: String) {
        // An empty placement id fails at once: every listener gets a null error and no ad is
        // created.
        if (TextUtils.isEmpty(placementId)) {
            for (listener in listeners.values) {
                listener?.onInterstitialAdLoadFail(null)
            }
            return
        }

        var ad = adCache[placementId]

        // There is one ATInterstitial per placement id. On every call its forwarder is bound to the
        // calling activity.
        if (ad == null) {
            ad = ATInterstitial(App.context, placementId)
        }
        ad.setAdListener(InterstitialForwarder(activity, placementId))

        adCache[placementId] = ad
        // Drops every pending callback on the shared handler, including delayed failure broadcasts
        // and queued retries.
        handler.removeCallbacksAndMessages(null)

        val current = adCache[placementId]
        if (current != null) {
            // A load already in flight is not restarted. The new forwarder set above receives its
            // result.
            if (current.checkAdStatus().isLoading) {
                current.checkValidAdCaches()?.size
                return
            }
            current.load(activity)
        } else {
            handler.postDelayed(InterstitialLoadRetry(this, placementId, activity), 1000)
        }
    }
}

/**
 * Loads the placement again.
 */
class InterstitialLoadRetry(
    private val manager: InterstitialManager,
    private val placementId: String,
    private val activity: Activity?,
) : Runnable {
    override fun run() = manager.load(activity, placementId)
}
