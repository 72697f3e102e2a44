/*
 * Starts an AdMob native ad load for its banner. An AdLoader for the request's activity and zone
 * id sends the native ad to a NativeAdLoadListener and load events to a NativeBannerAdListener,
 * then loads with the banner's adRequest. Any kind other than 1 does nothing.
 */
package jobs;

import com.google.android.gms.ads.AdLoader;

import admob.AdMobNativeBanner;
import admob.NativeAdLoadListener;
import admob.NativeBannerAdListener;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

/**
 * Kind 1: loads an AdMob native ad (target: the AdMobNativeBanner, extra: its
 * GeneralAdRequestParams).
 */
public final class SelectorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SelectorTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AdMobNativeBanner banner = (AdMobNativeBanner) target;
            GeneralAdRequestParams params = (GeneralAdRequestParams) extra;
            new AdLoader.Builder(params.getActivity(), params.getAdNetworkZoneId())
                    .forNativeAd(new NativeAdLoadListener(banner, params))
                    .withAdListener(new NativeBannerAdListener(banner, params))
                    .build()
                    .loadAd(banner.adRequest);
        }
    }
}
