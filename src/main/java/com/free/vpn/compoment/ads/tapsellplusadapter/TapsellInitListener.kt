/*
 * Translates TapsellPlus init results into AnyThink's MediationInitCallback and records them in
 * TapsellSdkHelper.sdkInitialized, so after a success either adapter loads without reinitializing.
 */
package com.free.vpn.compoment.ads.tapsellplusadapter

import com.anythink.core.api.MediationInitCallback

import ir.tapsell.plus.TapsellPlusInitListener
import ir.tapsell.plus.model.AdNetworkError
import ir.tapsell.plus.model.AdNetworks

class TapsellInitListener(private val initCallback: MediationInitCallback?) : TapsellPlusInitListener {
    override fun onInitializeSuccess(adNetworks: AdNetworks) {
        // Runs before the flag is set, so a load started here still reads it as false.
        initCallback?.onSuccess()
        TapsellSdkHelper.sdkInitialized = true
    }

    override fun onInitializeFailed(
        adNetworks: AdNetworks,
        adNetworkError: AdNetworkError
    ) {
        initCallback?.onFail(adNetworkError.errorMessage)
        TapsellSdkHelper.sdkInitialized = false
    }
}
