/*
 * Adapts Google Mobile Ads rewarded video to the AdNetworkAdapter contract in two steps. A request
 * wraps the params in a RewardedAdLoader and hands it to n_2.a. Showing checks the AdMobAdResponse
 * from an earlier load, then attaches a FullScreenContentCallback that turns the SDK's dismiss,
 * show and show-failure events into notifyAdClosed, notifyAdShown and reportError. A show with no
 * usable rewardedAd ends in reportError and returns without queuing anything.
 */
package admob;

import androidx.room.j_2;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;
import adnetwork.ZoneIdHolder;

import ads.network.AdNetworkAdapter;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.n_2;

public final class AdMobRewardedAdapter extends AdNetworkAdapter {

    /**
     * Stored as given; the constructor does not check it for null.
     */
    public final AdRequest adRequest;

    public AdMobRewardedAdapter(AdRequest adRequest) {
        super(1);
        this.adRequest = adRequest;
    }

    @Override
    public void setRequestCallback(GeneralAdRequestParams requestParams, AdRequestCallback2 callback) {
        super.setRequestCallback(requestParams, callback);
        b0_2.e("AdMobRewardedVideo", "requestRewardedVideoAd " + requestParams.getAdNetworkZoneId());

        //Load Rewarded Video Ad
        n_2.a(new RewardedAdLoader(this, requestParams));
    }


    @Override
    public void setShowCallback(AdNetworkShowParams showParams) {
        super.setShowCallback(showParams);
        b0_2.e("AdMobRewardedVideo", "showRewardedVideoAd() Called.");
        // instanceof is also false for a null response, so a missing load result takes this branch
        // instead of failing on the cast below.
        if (!(showParams.getAdResponse() instanceof AdMobAdResponse)) {
            b0_2.e("AdMobRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            reportError(new AdNetworkError2(AdNetworkEnum.AD_MOB
                    , showParams.getAdNetworkZoneId(),
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }
        AdMobAdResponse adResponse = (AdMobAdResponse) showParams.getAdResponse();
        RewardedAd ad = adResponse.rewardedAd;
        // A response of the right type may still carry no rewarded ad, so this second check is
        // needed before any callback is attached.
        if (ad == null) {
            b0_2.e("AdMobRewardedVideo", "The Ad Is Null to Show!");
            reportError(new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId()
                    , "The Ad Is Null to Show!"));
            return;
        }

        //Watch Rewarded Video Ad
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                b0_2.e("AdMobRewardedVideo", "onRewardedVideoAdClosed");
                new ZoneIdHolder(adResponse.zoneId);
                notifyAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                b0_2.f("AdMobRewardedVideo", "onRewardedAdFailedToShow "
                        + adError.getMessage() + " - " + adError.getCode());
                // Show failures report the SDK's numeric code and message, and use the zone id
                // saved in the response rather than the one in showParams.
                reportError(new AdNetworkError2(adResponse.zoneId
                        , AdNetworkEnum.AD_MOB
                        , adError.getCode()
                        , adError.getMessage()));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                b0_2.e("AdMobRewardedVideo", "onRewardedVideoAdOpened");
                new ZoneIdHolder(adResponse.zoneId);
                notifyAdShown();
            }
        });

        n_2.a(new j_2(1, this, adResponse));

    }


}
