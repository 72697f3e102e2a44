/*
 * Receives the result of a rewarded-ad load started by RewardedAdLoader and reports it to the
 * rewarded adapter. A failure becomes an AdNetworkError2 with the zone id, AD_MOB and the SDK code
 * and message, and goes to onRequestFailed. A success wraps the ad in an AdMobAdResponse for the
 * same zone and goes to onRequestSuccess.
 */
package admob;

import androidx.annotation.NonNull;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import adnetwork.AdNetworkError2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {

    public final AdMobRewardedAdapter adNetwork;
    public final GeneralAdRequestParams requestParams;

    public AdMobRewardedLoadCallback(AdMobRewardedAdapter adNetwork, GeneralAdRequestParams requestParams) {
        this.adNetwork = adNetwork;
        this.requestParams = requestParams;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The log puts the message before the code, joined by " - ", while the error object keeps
        // the two as separate values.
        b0_2.f("AdMobRewardedVideo", "onRewardedVideoAdFailedToLoad " + loadAdError.getMessage() + " - " + loadAdError.getCode());
        adNetwork.onRequestFailed(new AdNetworkError2(requestParams.getAdNetworkZoneId(),
                AdNetworkEnum.AD_MOB,
                loadAdError.getCode(),
                loadAdError.getMessage()));
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        b0_2.e("AdMobRewardedVideo", "onRewardedVideoAdLoaded");
        adNetwork.onRequestSuccess(new AdMobAdResponse(rewardedAd, requestParams.getAdNetworkZoneId()));
    }
}
