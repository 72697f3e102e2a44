/*
 * Connects the TapsellPlus interstitial SDK to AnyThink's custom interstitial adapter contract.
 * loadCustomNetworkAd checks the config and the context, then either requests an ad directly or
 * first initializes TapsellPlus, with TapsellInitListener passing success on to startLoad. The
 * response id kept by startLoad drives both isAdReady and show, so a load must succeed before a
 * show. The init state lives in TapsellSdkHelper.sdkInitialized, which is shared with the rewarded
 * adapter.
 */
package com.free.vpn.compoment.ads.tapsellplusadapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.anythink.core.api.MediationInitCallback
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter

import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel

class TapsellATInterstitialAdapter : CustomInterstitialAdapter() {

    /**
     * Zone id from serverExtra; it is sent with each request and returned as the placement id.
     */
    private var mUnitid: String? = null
    /**
     * Assigned only by a successful response; show hands it back to TapsellPlus to select the
     * loaded ad.
     */
    private var mRewardedResponseId: String? = null
    override fun loadCustomNetworkAd(
        context: Context,
        serverExtra: Map<String, Any>,
        localExtra: Map<String, Any>
    ) {
        if (serverExtra.containsKey("ZoneID")) {
            // A non-String ZoneID throws ClassCastException here rather than reaching the load
            // listener.
            mUnitid = serverExtra["ZoneID"] as String?
            if (context !is Activity) {
                mLoadListener?.onAdLoadError("", "Tapsell context must be activity.")
                return
            }
            if (TapsellSdkHelper.sdkInitialized) {
                startLoad(context)
                return
            }
            // Used only on the first-init path: success starts the request, and failure becomes a
            // load error.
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
                // A missing or non-String tapsellPlusKey is reported as a load error. On success,
                // TapsellInitListener calls back into startLoad.
                val appKey = serverExtra["tapsellPlusKey"] as? String
                if (appKey == null) {
                    mLoadListener?.onAdLoadError("", "tapsell app key is empty.")
                    return
                }
                TapsellPlus.initialize(
                    context,
                    appKey,
                    TapsellInitListener(callback)
                )
            }
        } else {
            mLoadListener?.onAdLoadError(
                "", "tapsell sdkkey is empty."
            )
        }
    }

    private fun startLoad(activity: Activity) {
        // Asynchronous: the id is stored before onAdCacheLoaded, so isAdReady already returns true
        // when AnyThink reacts to the callback.
        TapsellPlus.requestInterstitialAd(activity, mUnitid, object : AdRequestCallback() {
            override fun error(s: String) {
                mLoadListener?.onAdLoadError("", s)
            }

            override fun response(model: TapsellPlusAdModel) {
                super.response(model)
                mRewardedResponseId = model.responseId
                mLoadListener?.onAdCacheLoaded()
            }
        })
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
        TapsellPlus.showInterstitialAd(
            activity,
            mRewardedResponseId,
            object : AdShowListener() {
                override fun onError(model: TapsellPlusErrorModel) {
                    super.onError(model)
                    mImpressListener?.onInterstitialAdVideoError(
                        "",
                        StringBuilder().append("").append(model.errorMessage).toString()
                    )
                }

                override fun onOpened(model: TapsellPlusAdModel) {
                    super.onOpened(model)
                    mImpressListener?.onInterstitialAdShow()
                }

                override fun onClosed(model: TapsellPlusAdModel) {
                    super.onClosed(model)
                    mImpressListener?.onInterstitialAdClose()
                }
            })
    }

    override fun isAdReady(): Boolean {

        // TextUtils.isEmpty covers null and "", so this stays false until a response arrives.
        return !TextUtils.isEmpty(mRewardedResponseId)
    }

    override fun destory() {
    }
}
