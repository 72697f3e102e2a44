/*
 * Runs one interstitial slot through the shared InterstitialManager, which holds loaded ads in
 * adCache keyed by ad id and one listener per ad number. startLoad and show register this loader's
 * listener before calling the manager, and cancel clears it, so SDK events reach the loader that
 * last registered for the number. The listener maps load results to onLoaded and onLoadFailed,
 * records the show time and count, and reports revenue when the ad closes.
 */
package app.ads

import ads.callback.FullScreenAdCallback
import android.app.Activity
import app.util.UserDataStore
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.free.vpn.AppViewModelHolder

class InterstitialAdLoader(
    adNumber: String,
) : BaseAdLoader<ATInterstitial, FullScreenAdCallback>(
        adNumber,
    ) {
    /**
     * Reads activity and showOnLoad when each callback fires, so it uses the values from the
     * latest startLoad.
     */
    val listener =
        object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                onLoaded(activity)
            }

            // showOnLoad is passed as the failure's userTriggered, so retries keep the original
            // trigger flag.
            override fun onInterstitialAdLoadFail(adError: AdError?) {
                this@InterstitialAdLoader.onLoadFailed(
                    activity,
                    showOnLoad,
                    false,
                    adError?.getFullErrorInfo() ?: ""
                )
            }

            override fun onInterstitialAdClicked(atAdInfo: ATAdInfo?) {
                reportEvent("ad_show_called", getPageName(activity))
            }

            // showId is kept so the close handler can tell whether the closing ad is the one this
            // loader showed.
            override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
                showId = atAdInfo?.getShowId()
                this@InterstitialAdLoader.onShown(activity)
                UserDataStore.saveLong("ad_interstitial_show_time", System.currentTimeMillis())
                val adDisplay = UserDataStore.getAdDisplay()!!
                adDisplay.interstitialCount += 1
                UserDataStore.saveAdDisplay(adDisplay)
            }

            // The close event and revenue are reported only when the SDK supplies ad info, with
            // reportAdShown getting ad type 3. The show time is saved again on close.
            override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
                if (atAdInfo != null) {
                    reportEvent("interstitial_ad_display", getPageName(activity))
                    AppViewModelHolder.appViewModel.adInfo = atAdInfo
                    reportAdShown(atAdInfo, 3)
                }
                UserDataStore.saveLong("ad_interstitial_show_time", System.currentTimeMillis())
                // Matching show ids, including both null, end the session through cancel. That
                // ends and drops the wrapper and unregisters the listener.
                if (showId == atAdInfo?.getShowId()) {
                    cancel()
                }
            }

            override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo?) {}

            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {}

            // A video error also ends the session through cancel.
            override fun onInterstitialAdVideoError(adError: AdError?) {
                cancel()
            }
        }
    var activity: Activity? = null
    var showId: String? = null

    /**
     * Ready only when the manager's cached ad for this id reports ready; no cached ad means false.
     */
    override fun isReady(): Boolean =
        InterstitialManager.adCache
            .get(getAdId())
            ?.checkAdStatus()
            ?.isReady ?: false

    override fun isLoading(): Boolean =
        InterstitialManager.adCache[getAdId()]?.checkAdStatus()?.isLoading ?: false

    override fun onSkipped() = cancel()

    var showOnLoad: Boolean = false

    override fun startLoad(
        activity: Activity?,
        userTriggered: Boolean,
        isRefresh: Boolean,
    ) {
        super.startLoad(activity, userTriggered, isRefresh)
        // Like the base, a blocked slot (disabled, used up or turned off for a VIP) starts no load.
        if (isBlocked()) return
        val appId = getAdId()
        this.activity = activity
        this.showOnLoad = userTriggered
        // Registering under the ad number sends this slot's SDK callbacks to this loader's
        // listener.
        InterstitialManager.listeners[adNumber] = listener
        InterstitialManager.load(activity, appId)
    }

    /**
     * Ends the wrapper before dropping it, then clears the manager's listener for this number and
     * the base's pending work.
     */
    override fun cancel() {
        adWrapper?.end()
        adWrapper = null
        InterstitialManager.listeners[adNumber] = null
        super.cancel()
    }

    override fun show(activity: Activity?) {
        // A null activity shows nothing, and the wrapper is not told.
        if (activity == null) return
        InterstitialManager.listeners[adNumber] = listener
        val appId = getAdId()
        // Marks this number as the manager's current placement before showing.
        InterstitialManager.currentPlacementId = adNumber
        val interstitialAd = InterstitialManager.adCache[appId]
        val caches = interstitialAd?.checkValidAdCaches()
        caches?.size
        val adStatus = interstitialAd?.checkAdStatus()
        if (interstitialAd != null && adStatus?.isReady == true) {
            interstitialAd.show(activity)
        } else {
            // When not ready, a new load is started instead of showing, and the wrapper hears of the timeout.
            InterstitialManager.load(activity, appId)
            adWrapper?.timeout()
        }
        // The wrapper's show is called on both branches, after timeout on the not-ready one.
        adWrapper?.show()
    }

    override fun showOrLoad(activity: Activity?) {
        if (isReady()) {
            show(activity)
        } else {
            // When not ready, a load starts unless one is running, and a show is tried later on
            // the handler. That happens after adOpenLoadingTime ms once markDestroyed was called,
            // and otherwise on the next message pass. That show may still hit show's not-ready
            // branch.
            if (!isLoading()) {
                startLoad(activity, false)
            }
            mainHandler.postDelayed(
                {
                    show(activity)
                },
                if (isDestroyed) getAd().adOpenLoadingTime else 0L,
            )
        }
    }
}
