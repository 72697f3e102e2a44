/*
 * Loads and shows full-screen Unity Ads for one zone, for both interstitial and rewarded formats.
 * setRequestCallback calls UnityAds.load with the zone id as placement and reports a zone-only
 * UnityBannerAd on success. setShowCallback creates the show listener and posts a
 * RewardedShowTask, and the show events come back through UnityRewardedShowListener.
 */
package ads.unity;

import com.android.billingclient.api.b0_2;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.n_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;
import ads.network.AdNetworkAdapter;

public final class UnityRewardedAdNetwork extends AdNetworkAdapter {

    public UnityRewardedShowListener showListener;

    public UnityRewardedAdNetwork() {
        super(1);
    }

    @Override public final void setShowCallback(AdNetworkShowParams showParams) {
        super.setShowCallback(showParams);
        b0_2.e("UnityRewardedVideo", "showRewardedVideoAd() Called.");

        // A session from another network gets a show error, and no show is attempted.
        if (showParams.getAdResponse() instanceof UnityBannerAd) {
            UnityBannerAd adResponse = (UnityBannerAd) showParams.getAdResponse();

            // This must come before the task is posted, because RewardedShowTask reads
            // showListener when it runs. Otherwise it would pass the previous listener or null.
            showListener = new UnityRewardedShowListener(this, showParams);

            n_2.a(new RewardedShowTask(this, adResponse, showParams));

        } else {
            b0_2.e("UnityRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name());
            onShowError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, showParams.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name()));
        }
    }

    @Override public final void setRequestCallback(GeneralAdRequestParams requestParams, AdRequestCallback2 adRequestCallback2) {
        super.setRequestCallback(requestParams, adRequestCallback2);

        b0_2.e("UnityRewardedVideo", "requestRewardedVideoAd() Called.");

        UnityAds.load(requestParams.getAdNetworkZoneId(),
                new IUnityAdsLoadListener() {
                    @Override public void onUnityAdsAdLoaded(String placementId) {
                        b0_2.e("UnityRewardedVideo", "onUnityAdsAdLoaded() Called.");
                        onAdLoaded(new UnityBannerAd(requestParams.getAdNetworkZoneId()));
                    }

                    @Override public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        // Unity's error and message are dropped, so every load failure reports the
                        // same fixed text for the requested zone.
                        onLoadError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, requestParams.getAdNetworkZoneId(),
                                "Placement is not ready!"));
                    }
                });
    }

}
