/*
 * Receives TopOn rewarded-video callbacks for one placement and relays them through
 * RewardVideoManager's shared state. Load results go to every listener in listenerMap unless a
 * video is playing. Playback events go only to the listener under lastAdId. Play start records the
 * showId in lastPlacementId and sets initialized. End, failure, close and reward relay only when
 * their showId matches that record, and a matching close clears initialized. The next load starts
 * at play start, or at close for network firm ids 11 and 100609.
 */
package app.ads

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener
import task.TaskRunnable

/**
 * TopOn 激励视频监听，将回调转发给当前广告位的监听器。
 */
class RewardVideoForwarder(
    private val activity: Activity?,
    private val placementId: String
) : ATRewardVideoListener {
    override fun onRewardedVideoAdLoaded() {

        val videoCaches = RewardVideoManager.adMap[placementId]?.checkValidAdCaches()
        videoCaches?.size

        // initialized stays true from play start until the matching close, so loads finishing
        // during playback aren't broadcast.
        if (RewardVideoManager.initialized) {
            return
        }

        for (listener in RewardVideoManager.listenerMap.values) {
            listener?.onRewardedVideoAdLoaded()
        }
    }

    override fun onRewardedVideoAdFailed(adError: AdError?) {

        // The failure is handed to a TaskRunnable run one second later on the manager's handler;
        // it isn't passed to the listeners here.
        RewardVideoManager.handler.postDelayed(
            TaskRunnable(1, adError),
            1000
        )
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
        atAdInfo?.ecpm
        RewardVideoManager.lastPlacementId = atAdInfo?.showId
        RewardVideoManager.initialized = true
        RewardVideoManager.listenerMap[RewardVideoManager.lastAdId]?.onRewardedVideoAdPlayStart(atAdInfo)
        // Reloads at once so a video is cached for the next show. For the two network firm ids
        // checked here the reload waits for onRewardedVideoAdClosed.
        if (atAdInfo?.networkFirmId != 11 && atAdInfo?.networkFirmId != 100609) {

            RewardVideoManager.loadRewardVideo(activity, placementId)
        }
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
        atAdInfo?.ecpm
        if (RewardVideoManager.lastPlacementId == atAdInfo?.showId) {
            RewardVideoManager.listenerMap[RewardVideoManager.lastAdId]?.onRewardedVideoAdPlayEnd(atAdInfo)
        }
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError?, atAdInfo: ATAdInfo?) {

        if (RewardVideoManager.lastPlacementId == atAdInfo?.showId) {
            RewardVideoManager.listenerMap[RewardVideoManager.lastAdId]?.onRewardedVideoAdPlayFailed(
                adError,
                atAdInfo
            )
        }
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
        if (RewardVideoManager.lastPlacementId == atAdInfo?.showId) {
            RewardVideoManager.initialized = false
            RewardVideoManager.listenerMap[RewardVideoManager.lastAdId]?.onRewardedVideoAdClosed(
                atAdInfo
            )
        }
        if (atAdInfo?.networkFirmId == 11 || atAdInfo?.networkFirmId == 100609) {
            RewardVideoManager.loadRewardVideo(activity, placementId)
        }

    }

    /**
     * Unlike the other playback events, clicks aren't matched against the recorded showId.
     */
    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
        RewardVideoManager.listenerMap[RewardVideoManager.lastAdId]?.onRewardedVideoAdPlayClicked(
            atAdInfo
        )
    }

    override fun onReward(atAdInfo: ATAdInfo?) {
        if (RewardVideoManager.lastPlacementId == atAdInfo?.showId) {
            RewardVideoManager.listenerMap[RewardVideoManager.lastAdId]?.onReward(atAdInfo)
        }
    }

}
