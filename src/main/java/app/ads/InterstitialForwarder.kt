/*
 * Receives TopOn interstitial callbacks for one placement and relays them through the shared state
 * in InterstitialManager. Load results go to every registered listener. Click, show, close and
 * video events go only to the listener stored under currentPlacementId. Show records the showId
 * and sets isAdShowing. Close and the video callbacks relay only when their showId matches that
 * record, and a matching close clears isAdShowing. After a show a new load starts at once, except
 * for network firm id 11, whose reload waits for close.
 */
package app.ads

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * TopOn 插页广告监听，将回调转发给当前广告位的监听器。
 */
class InterstitialForwarder(
    private val activity: Activity?,
    private val placementId: String
) : ATInterstitialListener {

    /**
     * While an ad is on screen (isAdShowing set by onInterstitialAdShow), load successes are not
     * broadcast to listeners.
     */
    override fun onInterstitialAdLoaded() {
        val adCaches = InterstitialManager.adCache[placementId]?.checkValidAdCaches()
        adCaches?.size
        if (InterstitialManager.isAdShowing) {
            return
        }
        for (listener in InterstitialManager.listeners.values) {
            listener?.onInterstitialAdLoaded()
        }
    }

    override fun onInterstitialAdLoadFail(adError: AdError?) {
        // Every listener hears of the failure one second later on the main looper.
        // InterstitialManager.load clears all pending callbacks on this handler, so a new load
        // within that second drops the broadcast.
        InterstitialManager.handler.postDelayed(
            { InterstitialManager.listeners.values.forEach { it?.onInterstitialAdLoadFail(adError) } },
            1000
        )
    }

    override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
        InterstitialManager.listeners[InterstitialManager.currentPlacementId]
            ?.onInterstitialAdClicked(atAdInfo)
    }

    override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
        InterstitialManager.showId = atAdInfo?.showId
        InterstitialManager.isAdShowing = true
        InterstitialManager.listeners[InterstitialManager.currentPlacementId]
            ?.onInterstitialAdShow(atAdInfo)
        // Reloads straight away so the next ad is cached while this one shows. For network firm id
        // 11 the reload happens in onInterstitialAdClose instead.
        if (atAdInfo?.networkFirmId != 11) {
            InterstitialManager.load(activity, placementId)
        }
    }

    override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
        // A close whose showId differs from the last shown ad is not relayed and leaves
        // isAdShowing unchanged.
        if (InterstitialManager.showId == atAdInfo?.showId) {
            InterstitialManager.isAdShowing = false
            InterstitialManager.listeners[InterstitialManager.currentPlacementId]
                ?.onInterstitialAdClose(atAdInfo)
        }
        if (atAdInfo != null && atAdInfo.networkFirmId == 11) {
            InterstitialManager.load(activity, placementId)
        }
    }

    override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {
        if (InterstitialManager.showId == atAdInfo?.showId) {
            InterstitialManager.listeners[InterstitialManager.currentPlacementId]
                ?.onInterstitialAdVideoStart(atAdInfo)
        }
    }

    override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {
        if (InterstitialManager.showId == atAdInfo?.showId) {
            InterstitialManager.listeners[InterstitialManager.currentPlacementId]
                ?.onInterstitialAdVideoEnd(atAdInfo)
        }
    }

    override fun onInterstitialAdVideoError(adError: AdError?) {
        InterstitialManager.listeners[InterstitialManager.currentPlacementId]
            ?.onInterstitialAdVideoError(adError)
    }
}
