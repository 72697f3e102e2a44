/*
 * Receives AdView load events for one banner request and turns them into adapter notifications,
 * with adapter.adAttached deciding their meaning. Before attachment, a load delivers a new
 * AdMobAdResponse through notifyAdLoaded; after attachment, each later load counts as a refresh.
 * Every failed load is reported, and the view is destroyed on the main thread only if it was never
 * attached.
 */
package admob;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import adnetwork.AdNetworkError2;
import adnetwork.ZoneIdHolder;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.n_2;

public final class StandardBannerListener extends AdListener {
    public final StandardBannerAdRequestParams params;
    public final AdMobStandardBannerAdapter adapter;
    public final AdView adView;

    public StandardBannerListener(AdMobStandardBannerAdapter adapter, StandardBannerAdRequestParams params, AdView adView) {
        this.adapter = adapter;
        this.params = params;
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        b0_2.f("AdMobStandardBanner", "onAdFailedToLoad " + loadAdError.getCode());
        adapter.reportLoadError(new AdNetworkError2(params.getAdNetworkZoneId()
                , AdNetworkEnum.AD_MOB
                , loadAdError.getCode()
                , loadAdError.getMessage()));
        // A view that is already attached is left alone, so a failed refresh does not tear down
        // the banner already in the container.
        if (!adapter.adAttached) {
            Runnable destroyTask = adView::destroy;
            // Lazily create the main-thread handler, then destroy the banner on it
            if (n_2.b == null) {
                synchronized (n_2.class) {
                    if (n_2.b == null) {
                        n_2.b = new Handler(Looper.getMainLooper());
                    }
                }
            }
            // Posting to a handler on the main looper makes destroy run on the main thread,
            // whatever thread delivered this callback.
            n_2.b.post(destroyTask);
        }
    }

    @Override
    public void onAdLoaded() {
        b0_2.e("AdMobStandardBanner", "onAdLoaded");
        // Once attached, a new load refreshes the view already on screen, so no new response
        // object is created.
        if (adapter.adAttached) {
            new ZoneIdHolder(params.getAdNetworkZoneId());
            adapter.notifyAdRefreshed();
        } else {
            adapter.notifyAdLoaded(new AdMobAdResponse(adView,params.getAdNetworkZoneId()));
        }
    }
}
