/*
 * Runs a rewarded video for one ad slot through the shared RewardVideoManager. startLoad and show
 * register this loader's listener in listenerMap under adNumber, then ask the manager to load, or
 * show the ad stored in adMap under the slot's ad id. show also sets lastAdId to adNumber, which
 * the forwarder uses to pick whose listener gets playback events. Play start stores the showId,
 * and reward, failure and close act only when their showId matches it. handleClose tells adWrapper
 * whether a reward came, then resets state and unregisters the listener.
 */
package app.ads

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.free.vpn.AppViewModelHolder
import com.free.vpn.compoment.ads.TopOnAdManager
import app.util.UserDataStore
import ads.callback.ConsentCallback

class RewardVideoAdLoader(adNumber: String) : BaseAdLoader<ATRewardVideoAd, ConsentCallback>(adNumber) {

    /**
     * Load results reach the base with the activity of the latest startLoad or showOrLoad.
     * Failures are always passed as not user triggered and without skipping the ready check.
     */
    private val rewardListener = object : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() = onLoaded(activity)
        override fun onRewardedVideoAdFailed(adError: AdError?) = onLoadFailed(
            activity, false, false, adError?.fullErrorInfo ?: ""
        )

        override fun onReward(atAdInfo: ATAdInfo?) {
            // Only a reward for the video now playing counts. isRewarded is read and cleared in
            // handleClose.
            if (currentShowId == atAdInfo?.showId) {
                isRewarded = true
            }
        }

        override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
            if (atAdInfo != null) {
                // A finished play that carries ad info is stored on the app view model and
                // reported through reportEvent and reportAdShown.
                AppViewModelHolder.appViewModel.adInfo = atAdInfo
                reportEvent("reward_ad_display", getPageName(activity))
                reportAdShown(atAdInfo, 4)
            }
        }

        override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
            currentShowId = atAdInfo?.showId
            val display = UserDataStore.getAdDisplay()!!
            display.rewardCount = display.rewardCount + 1
            UserDataStore.saveAdDisplay(display)
        }

        override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {
            if (currentShowId == atAdInfo?.showId) {
                handleClose(false)
            }
        }

        override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
            reportEvent("ad_show_called", getPageName(activity))
        }

        override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
            if (currentShowId == atAdInfo?.showId) {
                handleClose(false)
            }
        }
    }

    private var currentShowId: String? = null
    private var isRewarded = false
    private var activity: Activity? = null

    /**
     * Readiness is read from the manager's shared ad in adMap. Any loader whose getAdId returns
     * the same id sees the same state.
     */
    override fun isReady(): Boolean = RewardVideoManager.adMap[getAdId()]?.checkAdStatus()?.isReady ?: false

    override fun isLoading(): Boolean = RewardVideoManager.adMap[getAdId()]?.checkAdStatus()?.isLoading ?: false

    override fun onSkipped() {
        handleClose(false)
    }

    override fun startLoad(activity: Activity?, userTriggered: Boolean, skipReadyCheck: Boolean) {
        super.startLoad(activity, userTriggered, skipReadyCheck)
        // Like the base, a blocked slot (disabled, used up or turned off for a VIP) starts no load.
        if (isBlocked()) return
        this.activity = activity
        val id = getAdId()
        val listenerMap = RewardVideoManager.listenerMap
        listenerMap[adNumber] = rewardListener
        RewardVideoManager.loadRewardVideo(activity, id)
    }

    override fun show(activity: Activity?) {
        activity?.let { act ->
            RewardVideoManager.listenerMap[adNumber] = rewardListener
            val id = getAdId()
            RewardVideoManager.lastAdId = adNumber
            val ad = RewardVideoManager.adMap[id]
            ad?.checkValidAdCaches()?.size

            // With no ready ad this starts a load instead of showing. onShown below still runs in
            // both cases.
            if (ad != null && ad.checkAdStatus()?.isReady == true) {
                ad.show(act)
            } else {
                RewardVideoManager.loadRewardVideo(act, id)
            }

            onShown(activity)
        }
    }

    override fun showOrLoad(activity: Activity?) {
        this.activity = activity
        // Cleared here so a reward from an earlier show doesn't carry into this one.
        isRewarded = false
        if (isReady()) {
            show(activity)
        } else {
            // The retry fires adOpenLoadingTime ms later. If the video is ready by then it is
            // shown; otherwise onSkipped closes the flow with no reward. It is posted before the
            // load starts.
            mainHandler.postDelayed(RewardVideoRetry(0, this, activity), getAd().adOpenLoadingTime)
            startLoad(activity, userTriggered = false, skipReadyCheck = false)
        }
    }

    override fun onShown(activity: Activity?) {
        super.onShown(activity)
        // Paired with setShowOtherAd(false) in handleClose, so the flag stays set from show until
        // the video closes or fails.
        TopOnAdManager.getInstance().setShowOtherAd(true)
    }

    /**
     * Passes isRewarded and success to adWrapper before clearing them; success is false at every
     * call site here. Nulling this slot's listenerMap entry stops forwarded events from reaching
     * this loader until the next startLoad or show.
     */
    private fun handleClose(success: Boolean) {
        TopOnAdManager.getInstance().setShowOtherAd(false)
        adWrapper?.onConsentChanged(isRewarded, success)
        isRewarded = false
        currentShowId = null
        RewardVideoManager.listenerMap[adNumber] = null
        cancel()
    }
}

/**
 * Runs adOpenLoadingTime after a show was asked for: shows the video if it has loaded by then, else
 * gives up, so the caller hears that no reward came.
 */
class RewardVideoRetry(
    private val kind: Int,
    private val loader: RewardVideoAdLoader,
    private val activity: Activity?,
) : Runnable {
    override fun run() = if (loader.isReady()) loader.show(activity) else loader.onSkipped()
}
