/*
 * Requests, shows and destroys Unity standard banners. requestBanner passes itself and the request
 * params to n_2.a. The load result arrives in UnityBannerListener, which returns a UnityBannerAd
 * holding the BannerView. showBanner checks that session and posts a BannerShowTask to add the
 * view, and destroyBanner releases it.
 */
package ads.unity;

import android.view.ViewGroup;

import com.android.billingclient.api.b0_2;

import ir.tapsell.plus.n_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkSession;
import banner.BannerAdNetworkBase;

public final class UnityBannerAdNetwork extends BannerAdNetworkBase {

    @Override
    public final void requestBanner(final StandardBannerAdRequestParams requestParams, AdNetworkRequest request) {
        super.requestBanner(requestParams, request);

        b0_2.e("UnityAdsStandardBanner", "requestStandardBannerAd() Called.");


        n_2.a(new androidx.room.b_2(2, this, requestParams));

    }

    @Override
    public final void showBanner(AdNetworkStandardShowParams showParams) {

        // The show callback is stored first, so onShowError and onShowStart, whether reached here
        // or from BannerShowTask, report to this show's listeners.
        adShowers = showParams.getAdNetworksShowCallback();

        b0_2.e("UnityAdsStandardBanner", "showStandardBannerAd() Called.");
        // A session from another network, or one with no view, gets a show error and never reaches
        // BannerShowTask.
        if (showParams.getAdResponse() instanceof UnityBannerAd) {
            UnityBannerAd adResponse = (UnityBannerAd) showParams.getAdResponse();

            if (adResponse.bannerView != null) {

                n_2.a(new BannerShowTask(this, showParams, adResponse));

            } else {
                b0_2.e("UnityAdsStandardBanner", "The Ad Is Null to Show!");
                onShowError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, showParams.getAdNetworkZoneId(),
                        "The Ad Is Null to Show!"));
            }
        } else {
            b0_2.e("UnityAdsStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name());
            onShowError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, showParams.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name()));
        }
    }

    @Override public final void destroyBanner(AdNetworkSession adNetworkSession, ViewGroup bannerContainer) {
        super.destroyBanner(adNetworkSession, bannerContainer);
        // Other session types get only the base cleanup. A UnityBannerAd also has its view
        // destroyed after the base class has done its part.
        if (adNetworkSession instanceof UnityBannerAd) {
            UnityBannerAd unityAdView = (UnityBannerAd) adNetworkSession;
            unityAdView.bannerView.destroy();
        }
    }
}
