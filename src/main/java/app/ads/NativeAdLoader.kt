/*
 * Loads and shows a TopOn native ad for one ad slot on top of BaseAdLoader's flow. startLoad
 * creates the ATNative once, keeps it in view and requests an ad. The load result goes back to the
 * base through onLoaded or onLoadFailed, carrying the activity and flags of the latest call. show
 * attaches an event listener to the loaded native ad and hands the ad to adWrapper, or asks for a
 * load when nothing has loaded. Impressions bump the saved native display count and report an
 * event, and clicks call consumeLimit.
 */
package app.ads

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import app.util.UserDataStore
import ads.callback.NativeAdCallback

class NativeAdLoader(adNumber: String) : BaseAdLoader<ATNative, NativeAdCallback>(adNumber) {
    /**
     * Copied on each startLoad call, because the network listener is built only once and would
     * otherwise keep the first call's values.
     */
    private var loadActivity: Activity? = null
    private var loadUserTriggered: Boolean = false
    private var loadSkipReadyCheck: Boolean = false

    /**
     * Both report false while no ATNative has been created.
     */
    override fun isReady(): Boolean = view?.checkAdStatus()?.isReady ?: false

    override fun isLoading(): Boolean = view?.checkAdStatus()?.isLoading ?: false

    override fun onSkipped() {
        adWrapper?.limit()
    }

    override fun startLoad(activity: Activity?, userTriggered: Boolean, skipReadyCheck: Boolean) {
        super.startLoad(activity, userTriggered, skipReadyCheck)
        // Like the base, a blocked slot (disabled, used up or turned off for a VIP) starts no load.
        if (isBlocked()) return
        loadActivity = activity
        loadUserTriggered = userTriggered
        loadSkipReadyCheck = skipReadyCheck
        val id = getAdId()
        // The ad is created only on the first load. Its network listener reads the activity and
        // flags of the latest load.
        val ad = view ?: ATNative(activity, id, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() = onLoaded(loadActivity)
            override fun onNativeAdLoadFail(adError: AdError?) = onLoadFailed(
                loadActivity, loadUserTriggered, loadSkipReadyCheck, adError?.platformMSG ?: ""
            )
        })
        view = ad
        ad.makeAdRequest()
    }

    override fun show(activity: Activity?) {
        val ad = view?.nativeAd
        if (ad == null) {
            // With no loaded ad and an activity, a load is asked for instead. With a null activity
            // nothing happens.
            activity?.let { load(it) }
            return
        }
        ad.setNativeEventListener(object : ATNativeEventListener {
            override fun onAdImpressed(adView: ATNativeAdView?, adInfo: ATAdInfo?) {
                onShown(activity)
                // Each impression reads the stored display record, increments nativeCount and
                // writes the record back.
                val display = UserDataStore.getAdDisplay()!!
                display.nativeCount = display.nativeCount + 1
                UserDataStore.saveAdDisplay(display)
                reportEvent("native_ad_display", getPageName(activity))
            }

            override fun onAdClicked(adView: ATNativeAdView?, adInfo: ATAdInfo?) {
                consumeLimit()
                adWrapper?.onAdLoaded()
                reportEvent("ad_show_called", getPageName(activity))
            }

            override fun onAdVideoStart(adView: ATNativeAdView?) {
            }

            override fun onAdVideoEnd(adView: ATNativeAdView?) {
            }

            override fun onAdVideoProgress(adView: ATNativeAdView?, progress: Int) {
            }
        })
        adWrapper?.onNativeAdLoaded(ad)
    }

    override fun showOrLoad(activity: Activity?) {
        if (isReady()) {
            show(activity)
        } else {
            // When the ad isn't ready, a regular load starts: not user triggered, with the ready
            // check kept.
            startLoad(activity, userTriggered = false, skipReadyCheck = false)
        }
    }
}
