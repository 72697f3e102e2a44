/*
 * Receives Unity banner view events for one request and forwards load results to the
 * UnityBannerAdNetwork that made it. Click and leave-application events are ignored.
 */
package ads.unity;

import com.android.billingclient.api.b0_2;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;

import adnetwork.AdNetworkError2;
import adnetwork.ZoneIdHolder;

public final class UnityBannerListener implements BannerView.IListener {

    public final UnityBannerAdNetwork network;
    public final StandardBannerAdRequestParams requestParams;
    public final BannerView bannerView;

    public UnityBannerListener(UnityBannerAdNetwork network, StandardBannerAdRequestParams requestParams, BannerView bannerView) {
        this.network = network;
        this.requestParams = requestParams;
        this.bannerView = bannerView;
    }

    @Override
    public final void onBannerClick(BannerView bannerAdView) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        b0_2.f("UnityAdsStandardBanner", "onAdFailedToLoad " + errorInfo.errorMessage + " " + errorInfo.errorCode);
        // The error carries Unity's message but is reported under the zone id from the request.
        network.onLoadError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, requestParams.getAdNetworkZoneId(), errorInfo.errorMessage));
    }

    @Override
    public final void onBannerLoaded(BannerView bannerAdView) {
        b0_2.e("UnityAdsStandardBanner", "onAdLoaded");
        // The first load produces a UnityBannerAd holding the view this listener was built with.
        // Once the network has shown a banner, later loads only call onBannerReady, so no second
        // session is created.
        if (!network.shown) {
            network.onAdLoaded(new UnityBannerAd(requestParams.getAdNetworkZoneId(), bannerView));
        } else {
            new ZoneIdHolder(requestParams.getAdNetworkZoneId());
            network.onBannerReady();
        }
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerAdView) {
    }
}
