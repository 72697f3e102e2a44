/*
 * Starts a full-screen Unity Ads show for an interstitial or rewarded zone, using the session's
 * activity and the zone id as the placement id.
 */
package ads.unity;

import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class RewardedShowTask implements Runnable {

    public final UnityRewardedAdNetwork network;
    public final UnityBannerAd adResponse;
    public final AdNetworkShowParams showParams;

    public RewardedShowTask(UnityRewardedAdNetwork network, UnityBannerAd adResponse, AdNetworkShowParams showParams) {
        this.network = network;
        this.adResponse = adResponse;
        this.showParams = showParams;
    }

    @Override
    public final void run() {

        UnityRewardedAdNetwork network = this.network;
        UnityBannerAd adResponse = this.adResponse;
        AdNetworkShowParams showParams = this.showParams;

        // network.showListener is read when the task runs, not when it is built. It therefore must
        // be assigned before the task is posted, as setShowCallback does.
        UnityAds.show(adResponse.activity, showParams.getAdNetworkZoneId(),
                network.showListener);
    }
}
