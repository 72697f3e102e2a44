/*
 * Plugs TapsellPlus rewarded video into AnyThink's custom reward-video adapter contract, following
 * the same load path as the interstitial adapter. loadCustomNetworkAd validates ZoneID and the
 * Activity context, plus the tapsellPlusKey app key when TapsellPlus is not yet initialized.
 * startLoad then requests the ad and caches its response id. show replays that id and maps
 * Tapsell's show events onto AnyThink impression callbacks, including the reward grant.
 */
package com.free.vpn.compoment.ads.tapsellplusadapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.anythink.core.api.MediationInitCallback
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter

import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel

class TapsellATRewardAdapter : CustomRewardVideoAdapter() {

    /**
     * Zone id taken from serverExtra; it stays null until a load sees the ZoneID key.
     */
    private var mUnitid: String? = null
    /**
     * Response id of the last loaded ad; its presence is the readiness test, and show passes it
     * back to TapsellPlus.
     */
    private var mRewardedResponseId: String? = null

    override fun loadCustomNetworkAd(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ) {
        if (serverExtra.containsKey("ZoneID")) {
            mUnitid = serverExtra["ZoneID"] as String?
            if (context !is Activity) {
                // Rejected early because startLoad needs an Activity for requestRewardedVideoAd.
                mLoadListener?.onAdLoadError("", "Tapsell context must be activity.")
                return
            }
            // Once TapsellSdkHelper.sdkInitialized is true, set through either adapter, the key
            // lookup and init are skipped.
            if (TapsellSdkHelper.sdkInitialized) {
                startLoad(context)
                return
            }
            val callback = object : MediationInitCallback {
                override fun onFail(s: String) {
                    mLoadListener?.onAdLoadError("", s)
                }

                override fun onSuccess() {
                    startLoad(context)
                }
            }

            if (TapsellSdkHelper.sdkInitialized) {
                callback.onSuccess()
            } else {
                // An absent or non-String tapsellPlusKey is reported as a load error.
                val appKey = serverExtra["tapsellPlusKey"] as? String
                if (appKey == null) {
                    mLoadListener?.onAdLoadError("", "tapsell sdkkey is empty.")
                    return
                }
                // Initialization is asynchronous; the load continues only when TapsellInitListener
                // invokes the callback above.
                TapsellPlus.initialize(
                    context,
                    appKey,
                    TapsellInitListener(callback)
                )
            }
        } else {
            mLoadListener?.onAdLoadError("", "tapsell sdkkey is empty.")
        }
    }

    override fun getNetworkPlacementId(): String? {
        return mUnitid
    }

    override fun getNetworkSDKVersion(): String {
        return "2.1.8"
    }

    override fun getNetworkName(): String {
        return "TapsellPlus"
    }

    override fun show(activity: Activity) {

        TapsellPlus.showRewardedVideoAd(
            activity,
            mRewardedResponseId,
            object : AdShowListener() {
                override fun onError(model: TapsellPlusErrorModel) {
                    super.onError(model)
                    // Show failures are reported as playback failures; a null errorMessage ends up
                    // as the text "null".
                    mImpressionListener?.onRewardedVideoAdPlayFailed(
                        "",
                        StringBuilder().append("").append(model.errorMessage).toString()
                    )
                }

                override fun onOpened(model: TapsellPlusAdModel) {
                    super.onOpened(model)
                    mImpressionListener?.onRewardedVideoAdPlayStart()
                }

                override fun onClosed(model: TapsellPlusAdModel) {
                    super.onClosed(model)
                    mImpressionListener?.onRewardedVideoAdClosed()
                }

                override fun onRewarded(model: TapsellPlusAdModel) {
                    super.onRewarded(model)
                    // The reward is reported only from Tapsell's onRewarded event, independently
                    // of onClosed.
                    mImpressionListener?.onReward()
                }
            })
    }

    override fun isAdReady(): Boolean {

        // False while the id is null or empty, that is, before the first response.
        return !TextUtils.isEmpty(mRewardedResponseId)
    }

    override fun destory() {
    }

    private fun startLoad(activity: Activity) {
        TapsellPlus.requestRewardedVideoAd(activity, mUnitid, object : AdRequestCallback() {
            override fun error(s: String) {
                mLoadListener?.onAdLoadError("", s)
            }

            override fun response(model: TapsellPlusAdModel) {
                super.response(model)
                mRewardedResponseId = model.responseId
                // The response id is saved first so isAdReady is true by the time AnyThink handles
                // onAdCacheLoaded.
                mLoadListener?.onAdCacheLoaded()
            }
        })
    }
}
