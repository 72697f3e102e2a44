/*
 * Requests and shows AdMob native banners. For the Unity, Flutter and React Native platforms,
 * requestAd reports an empty AdNetworkSession at once through an AdLoadedTask. For other platforms
 * it passes a SelectorTask for this adapter to n_2.a. show checks that the response holds a native
 * ad and then queues a NativeViewBinder, which inflates and binds the layout. destroyAd destroys
 * the native ad of an AdMob response.
 */
package admob;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.AdRequest;

import adnetwork.AdLoadedTask;
import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkSession;
import adnetwork.AdRequestCallback2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import jobs.SelectorTask;
import nativebanner.NativeBannerAdapter;

public final class AdMobNativeBanner extends NativeBannerAdapter {

    public final AdRequest adRequest;

    public AdMobNativeBanner(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams requestParams, AdRequestCallback2 callback) {
        this.requestCallback = callback;
        b0_2.e("AdMobNativeBanner", "requestNativeAd() Called.");

        // these platforms get an empty session instead of a loaded AdMob ad
        if (requestParams.getSdkPlatform().equals(SdkPlatform.Unity)
                || requestParams.getSdkPlatform().equals(SdkPlatform.Flutter)
                || requestParams.getSdkPlatform().equals(SdkPlatform.ReactNative)) {
            AdNetworkSession session = new AdNetworkSession(requestParams.getAdNetworkZoneId());
            // The callback is read back from the field; when it is null, nothing is reported and
            // the request ends without a result.
            AdRequestCallback2 currentCallback = this.requestCallback;
            if (currentCallback != null) {
                // The cast assumes the callback is an AdNetworkRequest; any other
                // AdRequestCallback2 throws ClassCastException here.
                AdNetworkRequest request = (AdNetworkRequest) currentCallback;
                ir.tapsell.plus.n_2.a(new AdLoadedTask(request, request.zoneId, request.requestParams, session));
            }
        } else {
            ir.tapsell.plus.n_2.a(new SelectorTask(1, this, requestParams));
        }
    }

    @Override
    public final void show(AdNetworkNativeShowParams showParams) {
        showCallback = showParams.getAdNetworksShowCallback();
        b0_2.e("AdMobNativeBanner", "showNativeAd() Called.");

        // A null response also fails this instanceof test and gets the same error.
        if (!(showParams.getAdResponse() instanceof AdMobAdResponse)) {
            b0_2.e("AdMobNativeBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            onShowFailed(new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId(), "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }

        AdMobAdResponse adResponse = (AdMobAdResponse) showParams.getAdResponse();
        // An AdMobAdResponse built for another format, such as an interstitial, has a null
        // nativeAd and is refused here.
        if (adResponse.nativeAd == null) {
            b0_2.e("AdMobNativeBanner", "The Ad Is Null to Show!");
            onShowFailed(new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId(), "The Ad Is Null to Show!"));
            return;
        }

        ir.tapsell.plus.n_2.a(new NativeViewBinder(this, showParams, adResponse));
    }

    @Override
    public final void destroyAd(AdNetworkSession adResponse) {
        // Sessions of other types are ignored. nativeAd is dereferenced without a check, so the
        // response must come from the native constructor.
        if (adResponse instanceof AdMobAdResponse) {
            ((AdMobAdResponse) adResponse).nativeAd.destroy();
        }
    }
}
