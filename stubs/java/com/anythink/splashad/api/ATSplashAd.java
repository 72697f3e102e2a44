// Stand-in for TopOn (AnyThink) com.anythink.splashad.api.ATSplashAd: no network. A load fills on the
// main thread (unless ATStandIn.setLoadFailure asks it to fail); show puts a plain View into the
// container, reports the show, and dismisses on the next main-loop turn.
package com.anythink.splashad.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loading;
    private boolean ready;

    public ATSplashAd(android.content.Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Fills on the main thread; an ad that is already filled reports its load again. */
    public void loadAd() {
        if (loading) return;
        loading = true;
        ATStandIn.post(() -> {
            loading = false;
            AdError error = ready ? null : ATStandIn.loadError();
            if (error != null) {
                listener.onNoAdError(error);
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (ready) caches.add(new ATAdInfo(placementId, null));
        return caches;
    }

    /** Shows the loaded ad in the container; does nothing when none is ready. */
    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = ATStandIn.newAdInfo(placementId);
        View adView = new View(activity);
        container.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
        ATStandIn.post(() -> {
            container.removeView(adView);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
