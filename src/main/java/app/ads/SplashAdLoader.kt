package app.ads

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import app.util.UserDataStore
import ads.callback.SplashLoadListener

/**
 * Splash ad loader over ATSplashAd. The instance is kept in view and reused.
 */
class SplashAdLoader(adNumber: String) : BaseAdLoader<ATSplashAd, SplashLoadListener>(adNumber) {
    private var loadActivity: Activity? = null
    private var loadUserTriggered: Boolean = false

    override fun isReady(): Boolean = view?.isAdReady ?: false

    override fun isLoading(): Boolean = view?.checkAdStatus()?.isLoading ?: false

    override fun onSkipped() {}

    override fun startLoad(activity: Activity?, userTriggered: Boolean, skipReadyCheck: Boolean) {
        super.startLoad(activity, userTriggered, skipReadyCheck)
        // Like the base, a blocked slot (disabled, used up or turned off for a VIP) starts no load.
        if (isBlocked()) return
        loadActivity = activity
        loadUserTriggered = userTriggered
        val id = getAdId()
        // The ad is created once, and its listener reads the activity and userTriggered value of
        // the latest load.
        val ad = view ?: ATSplashAd(activity, id, object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) = onLoaded(loadActivity)
            override fun onNoAdError(adError: AdError?) = onLoadFailed(
                loadActivity, loadUserTriggered, false, adError?.fullErrorInfo ?: ""
            )
            override fun onAdClick(atAdInfo: ATAdInfo?) {}
            override fun onAdShow(atAdInfo: ATAdInfo?) {
                val display = UserDataStore.getAdDisplay()!!
                display.splashCount = display.splashCount + 1
                UserDataStore.saveAdDisplay(display)
                // The count is saved on every show. The event and report need ad info.
                if (atAdInfo != null) {
                    reportEvent("splash_ad_display", getPageName(loadActivity))
                    reportAdShown(atAdInfo, 2)
                }
            }
            // Both dismiss and load timeout end the wrapper through cancel.
            override fun onAdDismiss(atAdInfo: ATAdInfo?, atSplashAdExtraInfo: ATSplashAdExtraInfo?) = cancel()
            override fun onAdLoadTimeout() = cancel()
        })
        view = ad
        val status = ad.checkAdStatus()
        if (status.isLoading) {
            ad.checkValidAdCaches()?.size
            return
        }
        ad.loadAd()
    }

    override fun cancel() {
        adWrapper?.end()
        super.cancel()
    }

    override fun show(activity: Activity?) {
        adWrapper?.onSplashLoaded(view)
    }

    override fun showOrLoad(activity: Activity?) {
        // Posted before either branch, so it runs adOpenLoadingTime ms later even when the ad was
        // ready and shown at once; a splash still loading then is given up, so the app goes on.
        mainHandler.postDelayed(
            { if (isLoadingState) cancel() },
            getAd().adOpenLoadingTime
        )
        if (isReady()) {
            show(activity)
        } else {
            startLoad(activity, userTriggered = false, skipReadyCheck = false)
        }
    }
}
