/*
 * Interstitial adapter that loads and plays a Vungle placement and reports the outcome through the
 * base adapter's callbacks. setRequestCallback starts Vungle.loadAd when the SDK is initialized.
 * LoadCallback then turns the result into a VungleAdResponse holding the placement ID, or into a
 * load error. setShowCallback later casts the show params' ad response back to VungleAdResponse,
 * checks canPlayAd and plays it with PlayCallback, which maps start, click and end events to
 * shown, clicked and closed. A load must succeed before a show, or the show reports an error.
 */
package vungle;

import com.android.billingclient.api.b0_2;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;
import ads.network.AdNetworkAdapter;

public final class VungleInterstitialAd extends AdNetworkAdapter {

    public final class LoadCallback implements LoadAdCallback {
        private LoadCallback() {
        }

        /**
         * A null exception is reported and logged with the message "error" instead of being
         * dereferenced.
         */
        public void onError(String placementId, VungleException exception) {
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
            onLoadError(new AdNetworkError2(adNetworkEnum, placementId, exception == null ? "error" : exception.getMessage()));
            if (exception == null) {
                b0_2.f("VungleInterstitial", "error");
            } else {
                b0_2.f("VungleInterstitial", exception.getMessage());
            }
        }

        public void onAdLoad(String placementId) {
            VungleAdResponse vungleAdResponse = new VungleAdResponse();
            // The placement ID is stored here so that setShowCallback can check and play the same
            // placement.
            vungleAdResponse.setZoneLocalId(placementId);
            onLoadSuccess(vungleAdResponse);
            b0_2.e("VungleInterstitial", "onLoaded");
        }
    }

    public final class PlayCallback implements PlayAdCallback {
        private PlayCallback() {
        }

        public void onError(String placementId, VungleException exception) {
            // Reports the zone ID from the show params, not the placementId argument, with a fixed
            // not-loaded message whatever the exception says.
            String adNetworkZoneId = ((AdNetworkShowParams) VungleInterstitialAd.this.getShowParams()).getAdNetworkZoneId();
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
            onShowError(new AdNetworkError2(adNetworkEnum, adNetworkZoneId, "Can't show. The ad isn't loaded yet."));
            b0_2.f("VungleInterstitial", "Can't show. The ad isn't loaded yet.");
        }

        public void onAdStart(String placementId) {
            onShowShown();
            b0_2.e("VungleInterstitial", "onAdStart");
        }

        /**
         * The three onAdEnd overloads all report closed, so whichever signature the SDK calls
         * reaches onShowClosed.
         */
        public void onAdEnd(String placementId) {
            onShowClosed();
            b0_2.e("VungleInterstitial", "onAdEnd");
        }

        public void onAdEnd(String placementId, boolean completed, boolean clicked) {
            onShowClosed();
            b0_2.e("VungleInterstitial", "onAdEnd");
        }

        public void onAdClick(String placementId) {
            onShowClicked();
            b0_2.e("VungleInterstitial", "onAdClick");
        }

        /**
         * An interstitial reports no reward or completion to the framework; this callback only
         * logs.
         */
        public void onAdRewarded(String placementId) {
            b0_2.e("VungleInterstitial", "onAdRewarded");
            b0_2.e("VungleInterstitial", "onAdClosed");
        }

        public void onAdEnd(String placementId, boolean completed, boolean clicked, boolean rewarded) {
            onShowClosed();
        }

        public void onAdLeftApplication(String placementId) {
            b0_2.e("VungleInterstitial", "onAdLeftApplication");
        }
    }

    public VungleInterstitialAd() {
        // Passes 0 to the base constructor, where VungleRewardedAd passes 1.
        super(0);
    }

    @Override
    public void setRequestCallback(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback2) {
        // The base call comes first, before either the asynchronous load or the immediate
        // onLoadError below.
        super.setRequestCallback(generalAdRequestParams, adRequestCallback2);
        b0_2.e("VungleInterstitial", "requestInterstitial");
        if (Vungle.isInitialized()) {
            Vungle.loadAd(generalAdRequestParams.getAdNetworkZoneId(), new LoadCallback());
            return;
        }
        AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
        onLoadError(new AdNetworkError2(adNetworkEnum, generalAdRequestParams.getAdNetworkZoneId(), "sdk not initialized"));
        b0_2.f("VungleInterstitial", "sdk not initialized");
    }

    @Override
    public void setShowCallback(AdNetworkShowParams adNetworkShowParams) {
        super.setShowCallback(adNetworkShowParams);
        b0_2.e("VungleInterstitial", "show");
        // The cast expects the response that LoadCallback built. If canPlayAd is false, a show
        // error is reported and nothing is played.
        VungleAdResponse vungleAdResponse = (VungleAdResponse) adNetworkShowParams.getAdResponse();
        if (Vungle.canPlayAd(vungleAdResponse.getZoneLocalId())) {
            Vungle.playAd(vungleAdResponse.getZoneLocalId(), null, new PlayCallback());
            return;
        }
        String adNetworkZoneId = adNetworkShowParams.getAdNetworkZoneId();
        AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
        onShowError(new AdNetworkError2(adNetworkEnum, adNetworkZoneId, "The ad wasn't loaded yet."));
        b0_2.f("VungleInterstitial", "The ad wasn't loaded yet.");
    }
}
