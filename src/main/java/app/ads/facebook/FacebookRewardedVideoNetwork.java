/*
 * Rewarded-video adapter for the Audience Network SDK, built like the interstitial one. requestAd
 * creates and loads an ad with a listener that forwards SDK events to the adapter hooks. show
 * plays the ad stored in the FacebookAdResponse or reports why it cannot. It adds onCompleted for
 * a finished video, and its callbacks take the zone id from the request params rather than from
 * the Ad object.
 */
package app.ads.facebook;

import com.android.billingclient.api.b0_2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;
import adnetwork.ZoneIdHolder;
import ads.network.AdNetworkAdapter;

public final class FacebookRewardedVideoNetwork extends AdNetworkAdapter {
    @Override // ads.network.AdNetworkAdapter
    public final void show(AdNetworkShowParams showParams) {
        super.show(showParams);
        b0_2.e("FacebookRewardedVideo", "show");
        // The response must be built from a rewarded ad; one built by the interstitial adapter has
        // a null rewardedVideoAd and falls into the not-loaded branch.
        FacebookAdResponse facebookAdResponse = (FacebookAdResponse) showParams.getAdResponse();
        String message = "The ad wasn't loaded yet.";
        AdNetworkError2 error;
        if (facebookAdResponse != null) {
            RewardedVideoAd rewardedVideoAd = facebookAdResponse.rewardedVideoAd;
            // Checked in order: a missing or unloaded ad, then an invalidated ad. Only a loaded ad
            // that is still valid is shown, and that path returns before any error is reported.
            if (rewardedVideoAd == null || !rewardedVideoAd.isAdLoaded()) {
                message = "The ad wasn't loaded yet.";
                error = new AdNetworkError2(AdNetworkEnum.FACEBOOK, facebookAdResponse.zoneLocalId, "The ad wasn't loaded yet.");
            } else if (!facebookAdResponse.rewardedVideoAd.isAdInvalidated()) {
                facebookAdResponse.rewardedVideoAd.show();
                return;
            } else {
                message = "The ad is expired.";
                error = new AdNetworkError2(AdNetworkEnum.FACEBOOK, facebookAdResponse.zoneLocalId, "The ad is expired.");
            }
        } else {
            // No response means no zone id, so the error is built with null.
            error = new AdNetworkError2(AdNetworkEnum.FACEBOOK, null, "The ad wasn't loaded yet.");
        }
        onShowError(error);
        b0_2.f("FacebookRewardedVideo", message);
    }

    public FacebookRewardedVideoNetwork() {
        // Passes 1 to AdNetworkAdapter where the interstitial adapter passes 0.
        super(1);
    }

    @Override // ads.network.AdNetworkAdapter
    public final void requestAd(final GeneralAdRequestParams params, AdRequestCallback2 callback) {
        super.requestAd(params, callback);
        b0_2.e("FacebookRewardedVideo", "requestRewardedVideoAd");
        // Declared final because the anonymous listener captures it to build the loaded response.
        final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(params.getActivity(), params.getAdNetworkZoneId());
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override // com.facebook.ads.AdListener
            public final void onAdClicked(Ad ad) {
                b0_2.e("FacebookRewardedVideo", "onRewardedVideoAdClicked");
            }

            @Override // com.facebook.ads.AdListener
            public final void onAdLoaded(Ad ad) {
                b0_2.e("FacebookRewardedVideo", "onRewardedVideoAdLoaded");
                FacebookRewardedVideoNetwork.this.onAdLoaded(new FacebookAdResponse(rewardedVideoAd, params.getAdNetworkZoneId()));
            }

            @Override // com.facebook.ads.AdListener
            public final void onLoggingImpression(Ad ad) {
                // Of this listener's callbacks, only the impression callback calls onDisplayed, so
                // display is reported when the SDK logs the impression.
                b0_2.e("FacebookRewardedVideo", "onRewardedVideoAdLoggingImpression");
                new ZoneIdHolder(params.getAdNetworkZoneId());
                FacebookRewardedVideoNetwork.this.onDisplayed();
            }

            @Override // com.facebook.ads.RewardedVideoAdListener
            public final void onRewardedVideoClosed() {
                b0_2.e("FacebookRewardedVideo", "onRewardedVideoAdClosed");
                new ZoneIdHolder(params.getAdNetworkZoneId());
                FacebookRewardedVideoNetwork.this.onClosed();
            }

            @Override // com.facebook.ads.RewardedVideoAdListener
            public final void onRewardedVideoCompleted() {
                b0_2.e("FacebookRewardedVideo", "onRewardedVideoCompleted");
                new ZoneIdHolder(params.getAdNetworkZoneId());
                // Completion goes to its own hook, separate from the close event, so a finished
                // video can be told apart from a closed one.
                FacebookRewardedVideoNetwork.this.onCompleted();
            }

            @Override // com.facebook.ads.AdListener
            public final void onError(Ad ad, AdError adError) {
                b0_2.f("FacebookRewardedVideo", "onRewardedVideoAdFailedToLoad " + adError.getErrorMessage());
                FacebookRewardedVideoNetwork.this.onLoadError(new AdNetworkError2(params.getAdNetworkZoneId(), AdNetworkEnum.FACEBOOK, adError.getErrorCode(), adError.getErrorMessage()));
            }
        });
        // Loading starts only after the listener is set, so the load result reaches the listener
        // above.
        rewardedVideoAd.loadAd();
    }
}
