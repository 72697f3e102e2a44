/*
 * Interstitial adapter for the Audience Network SDK. requestAd builds an ad for the request's
 * activity and zone, attaches a listener and starts loading. The listener turns SDK events into
 * the adapter's onAdLoaded, onDisplayed, onClosed and onLoadError hooks. show later receives the
 * FacebookAdResponse made on load and either plays the ad or reports a show error, so a load must
 * succeed before anything can be shown.
 */
package app.ads.facebook;

import com.android.billingclient.api.b0_2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;
import adnetwork.ZoneIdHolder;
import ads.network.AdNetworkAdapter;

public final class FacebookInterstitialNetwork extends AdNetworkAdapter {
    @Override // ads.network.AdNetworkAdapter
    public final void show(AdNetworkShowParams showParams) {
        super.show(showParams);
        b0_2.e("FacebookInterstitial", "show");
        // The cast assumes the response came from one of these adapters; a response of another
        // type throws ClassCastException.
        FacebookAdResponse facebookAdResponse = (FacebookAdResponse) showParams.getAdResponse();
        String message = "The ad wasn't loaded yet.";
        AdNetworkError2 error;
        if (facebookAdResponse != null) {
            InterstitialAd interstitialAd = facebookAdResponse.interstitialAd;
            // Checked in order: no response, then a missing or unloaded ad, then an invalidated
            // ad, and each produces an error. Only a loaded ad that is still valid reaches show()
            // and returns early. For example, a loaded ad that later became invalidated reports
            // "The ad is expired."
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                message = "The ad wasn't loaded yet.";
                error = new AdNetworkError2(AdNetworkEnum.FACEBOOK, facebookAdResponse.zoneLocalId, "The ad wasn't loaded yet.");
            } else if (!facebookAdResponse.interstitialAd.isAdInvalidated()) {
                facebookAdResponse.interstitialAd.show();
                return;
            } else {
                message = "The ad is expired.";
                error = new AdNetworkError2(AdNetworkEnum.FACEBOOK, facebookAdResponse.zoneLocalId, "The ad is expired.");
            }
        } else {
            // Without a response there is no zone id to attach, so the error carries null.
            error = new AdNetworkError2(AdNetworkEnum.FACEBOOK, null, "The ad wasn't loaded yet.");
        }
        onShowError(error);
        b0_2.f("FacebookInterstitial", message);
    }

    public FacebookInterstitialNetwork() {
        // Passes 0 to AdNetworkAdapter where the rewarded adapter passes 1.
        super(0);
    }

    @Override // ads.network.AdNetworkAdapter
    public final void requestAd(final GeneralAdRequestParams params, final AdRequestCallback2 callback) {
        super.requestAd(params, callback);
        b0_2.e("FacebookInterstitial", "requestInterstitial");
        InterstitialAd interstitialAd = new InterstitialAd(params.getActivity(), params.getAdNetworkZoneId());
        // The listener is attached before loadAd, so no load callback arrives without a handler.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override // com.facebook.ads.AdListener
            public final void onAdClicked(Ad ad) {
                b0_2.e("FacebookInterstitial", "onInterstitialClicked");
            }

            @Override // com.facebook.ads.AdListener
            public final void onAdLoaded(Ad ad) {
                b0_2.e("FacebookInterstitial", "onInterstitialLoaded");
                // Wraps this same ad object with the request's zone id; show later reads the ad
                // back from this response.
                FacebookInterstitialNetwork.this.onAdLoaded(new FacebookAdResponse(interstitialAd, params.getAdNetworkZoneId()));
            }

            @Override // com.facebook.ads.InterstitialAdListener
            public final void onInterstitialDismissed(Ad ad) {
                b0_2.e("FacebookInterstitial", "onInterstitialDismissed");
                new ZoneIdHolder(ad.getPlacementId());
                FacebookInterstitialNetwork.this.onClosed();
            }

            @Override // com.facebook.ads.InterstitialAdListener
            public final void onInterstitialDisplayed(Ad ad) {
                b0_2.e("FacebookInterstitial", "onInterstitialOpened");
                new ZoneIdHolder(ad.getPlacementId());
                FacebookInterstitialNetwork.this.onDisplayed();
            }

            @Override // com.facebook.ads.AdListener
            public final void onLoggingImpression(Ad ad) {
                b0_2.e("FacebookInterstitial", "onInterstitialLoggingImpression");
            }

            @Override // com.facebook.ads.AdListener
            public final void onError(Ad ad, AdError adError) {
                b0_2.f("FacebookInterstitial", "onInterstitialFailedToLoad " + adError.getErrorMessage());
                // Uses the four-argument error constructor, with the zone id first, which carries
                // the SDK's numeric error code alongside its message.
                FacebookInterstitialNetwork.this.onLoadError(new AdNetworkError2(params.getAdNetworkZoneId(), AdNetworkEnum.FACEBOOK, adError.getErrorCode(), adError.getErrorMessage()));
            }
        });
        interstitialAd.loadAd();
    }
}
