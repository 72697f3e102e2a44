// Stand-in for TopOn (AnyThink) com.anythink.nativead.api.ATNative: no network. A request fills on
// the main thread (unless ATStandIn.setLoadFailure asks it to fail); getNativeAd hands the filled
// ad out once.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loading;
    private NativeAd filled;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (loading) return;
        loading = true;
        ATStandIn.post(() -> {
            loading = false;
            AdError error = ATStandIn.loadError();
            if (error != null) {
                listener.onNativeAdLoadFail(error);
                return;
            }
            filled = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, filled != null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = filled;
        filled = null;
        return ad;
    }
}
