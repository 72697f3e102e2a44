// Stand-in for TopOn (AnyThink) com.anythink.rewardvideo.api.ATRewardVideoAd: no network. A load
// fills on the main thread (unless ATStandIn.setLoadFailure asks it to fail); show reports play
// start, play end and the reward, then closes on the next main-loop turn.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loading;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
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
            if (error != null) listener.onRewardedVideoAdFailed(error);
            else listener.onRewardedVideoAdLoaded();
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
        ATRewardVideoListener shown = listener;
        shown.onRewardedVideoAdPlayStart(info);
        ATStandIn.post(() -> {
            shown.onRewardedVideoAdPlayEnd(info);
            shown.onReward(info);
            shown.onRewardedVideoAdClosed(info);
        });
    }
}
