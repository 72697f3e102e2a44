/*
 * Turns a loaded AdMob native ad into an AdMobAdResponse for the requesting zone and passes it to
 * the native banner adapter's onRequestSuccess. It has no failure path of its own.
 */
package admob;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.nativead.NativeAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdMobNativeBanner banner;
    public final GeneralAdRequestParams requestParams;

    public NativeAdLoadListener(AdMobNativeBanner banner, GeneralAdRequestParams requestParams) {
        this.banner = banner;
        this.requestParams = requestParams;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        b0_2.e("AdMobNativeBanner", "onResponse");
        banner.onRequestSuccess(new AdMobAdResponse(nativeAd, requestParams.getAdNetworkZoneId()));
    }
}
