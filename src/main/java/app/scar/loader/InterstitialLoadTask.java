/*
 * Wraps one interstitial load as a Runnable that ScarAdapter hands to ar0.p. When the loader
 * reports success, the loader is put in the adapter's loadedAds under the request's placement id.
 */
package app.scar.loader;

import scarads.InterstitialAdLoader;
import scarrequest.AdLoadListener;
import scarrequest.AdRequestInfo;

public final class InterstitialLoadTask implements Runnable {
    public final ScarAdapter adapter;
    public final InterstitialAdLoader loader;
    public final AdRequestInfo request;

    public InterstitialLoadTask(ScarAdapter adapter, InterstitialAdLoader loader, AdRequestInfo request) {
        this.adapter = adapter;
        this.loader = loader;
        this.request = request;
    }

    public final void run() {
        // This listener reacts only to onAdLoaded, so a load that never succeeds adds nothing to
        // loadedAds.
        loader.loadAd(new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                adapter.loadedAds.put(request.placementId, loader);
            }
        });
    }
}
