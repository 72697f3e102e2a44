// Stand-in for TopOn (AnyThink) com.anythink.interstitial.api.ATInterstitial: no network. A load
// fills on the main thread (unless ATStandIn.setLoadFailure asks it to fail); show reports the show
// and closes on the next main-loop turn.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loading;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** Fills on the main thread; an ad that is already filled reports its load again. */
    public void load(Activity activity) {
        if (loading) return;
        loading = true;
        ATStandIn.post(() -> {
            loading = false;
            AdError error = ready ? null : ATStandIn.loadError();
            if (error == null) ready = true;
            if (listener == null) return;
            if (error != null) listener.onInterstitialAdLoadFail(error);
            else listener.onInterstitialAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (ready) caches.add(new ATAdInfo(placementId, null));
        return caches;
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = ATStandIn.newAdInfo(placementId);
        if (listener == null) return;
        ATInterstitialListener shown = listener;
        shown.onInterstitialAdShow(info);
        ATStandIn.post(() -> shown.onInterstitialAdClose(info));
    }
}
