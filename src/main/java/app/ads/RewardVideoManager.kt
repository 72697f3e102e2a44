/*
 * Loads reward video ads by placement id, keeping one ad object per placement in adMap. Its event
 * listener is a RewardVideoForwarder bound to the most recent caller's activity. The maps and the
 * main-thread handler are shared state of this object.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.room.d_2
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.free.vpn.App

object RewardVideoManager {

    @JvmField
    var initialized: Boolean = false

    @JvmField
    val adMap = hashMapOf<String, ATRewardVideoAd>()

    @JvmField
    val listenerMap = hashMapOf<String, ATRewardVideoListener?>()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var lastPlacementId: String? = ""
    @JvmField
    var lastAdId = ""

    fun loadRewardVideo(activity: Activity?, placementId: String) {

        // An empty or null placement id fails every listener in listenerMap, passing null as the
        // error, and nothing is loaded.
        if (TextUtils.isEmpty(placementId)) {

            for (listener in listenerMap.values) {

                listener?.onRewardedVideoAdFailed(null)
            }

            return
        }

        // One ad object per placement is kept in adMap. A new one uses the application context,
        // and on every call its listener is bound to the calling activity and placement.
        val rewardVideoAd = adMap[placementId]
            ?: ATRewardVideoAd(App.context, placementId)

        rewardVideoAd.setAdListener(RewardVideoForwarder(activity, placementId))

        adMap[placementId] = rewardVideoAd

        // Drops every callback and message still pending on the shared handler, whoever posted it,
        // before the load decision.
        handler.removeCallbacksAndMessages(null)

        val load = adMap[placementId]?.let {

            // A placement that is already loading is not loaded again, and the method returns at
            // once.
            if (it.checkAdStatus().isLoading) {
                val adCacheInfo = it.checkValidAdCaches()
                adCacheInfo?.size

                return

            } else {

                // Loads with the calling activity, which may be null.
                it.load(activity)
                it

            } //load
        }

        if (load == null) {

            handler.postDelayed(
                d_2(this, placementId, 1, activity),
                1_000
            )

        } // schedule

    }



}
