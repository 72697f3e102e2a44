/*
 * Starts one AdMob rewarded-ad load each time it runs. It uses the request params' activity as the
 * context, the zone id as the ad unit id and the adapter's AdRequest. The result arrives later in
 * a new AdMobRewardedLoadCallback tied to the same adapter and params.
 */
package admob;

import com.google.android.gms.ads.rewarded.RewardedAd;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class RewardedAdLoader implements Runnable {

    public final AdMobRewardedAdapter adNetwork;
    public final GeneralAdRequestParams requestParams;

    public RewardedAdLoader(AdMobRewardedAdapter adNetwork, GeneralAdRequestParams requestParams) {
        this.adNetwork = adNetwork;
        this.requestParams = requestParams;
    }

    @Override
    public final void run() {
        RewardedAd.load(requestParams.getActivity(), requestParams.getAdNetworkZoneId(), adNetwork.adRequest, new AdMobRewardedLoadCallback(adNetwork, requestParams));
    }
}
