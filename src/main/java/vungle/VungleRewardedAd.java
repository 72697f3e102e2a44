/*
 * Rewarded counterpart of VungleInterstitialAd with the same flow: setRequestCallback loads
 * through LoadCallback into a VungleAdResponse, and setShowCallback plays it with PlayCallback
 * once canPlayAd agrees. The difference is that onAdRewarded reports onShowCompleted, so the
 * reward reaches the framework. Most of its callbacks also skip the log calls that the
 * interstitial makes.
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

public final class VungleRewardedAd extends AdNetworkAdapter {

    public final class LoadCallback implements LoadAdCallback {
        private LoadCallback() {
        }

        /**
         * Unlike the interstitial, a successful load is not logged; the placement ID is still kept
         * for the show.
         */
        public void onAdLoad(String placementId) {
            VungleAdResponse vungleAdResponse = new VungleAdResponse();
            vungleAdResponse.setZoneLocalId(placementId);
            onLoadSuccess(vungleAdResponse);
        }

        public void onError(String placementId, VungleException exception) {
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
            // A null exception becomes the message "error", both in the report and in the log.
            onLoadError(new AdNetworkError2(adNetworkEnum, placementId, exception == null ? "error" : exception.getMessage()));
            if (exception == null) {
                b0_2.f("VungleRewardedVideo", "error");
            } else {
                b0_2.f("VungleRewardedVideo", exception.getMessage());
            }
        }
    }

    public final class PlayCallback implements PlayAdCallback {
        private PlayCallback() {
        }

        public void onAdStart(String placementId) {
            onShowShown();
        }

        /**
         * This is the only place a reward is reported; a close without this callback gives no
         * completion.
         */
        public void onAdRewarded(String placementId) {
            onShowCompleted();
        }

        /**
         * Every onAdEnd overload maps to onShowClosed, whatever the completed, clicked or rewarded
         * flags say.
         */
        public void onAdEnd(String placementId) {
            onShowClosed();
        }

        public void onAdEnd(String placementId, boolean completed, boolean clicked) {
            onShowClosed();
        }

        public void onAdClick(String placementId) {
            onShowClicked();
        }

        public void onError(String placementId, VungleException exception) {
            // The zone ID comes from the show params set in setShowCallback, and the message is
            // fixed whatever the exception says.
            String adNetworkZoneId = ((AdNetworkShowParams) VungleRewardedAd.this.getShowParams()).getAdNetworkZoneId();
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
            onShowError(new AdNetworkError2(adNetworkEnum, adNetworkZoneId, "Can't show. The ad isn't loaded yet."));
            b0_2.f("VungleRewardedVideo", "Can't show. The ad isn't loaded yet.");
        }

        public void onAdEnd(String placementId, boolean completed, boolean clicked, boolean rewarded) {
            onShowClosed();
        }

        public void onAdLeftApplication(String placementId) {
            b0_2.e("VungleRewardedVideo", "onAdLeftApplication");
        }
    }

    public VungleRewardedAd() {
        // Passes 1 to the base constructor, where VungleInterstitialAd passes 0.
        super(1);
    }

    @Override
    public void setRequestCallback(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback2) {
        super.setRequestCallback(generalAdRequestParams, adRequestCallback2);
        // Without an initialized SDK, the load fails at once with "sdk not initialized" instead of
        // waiting for init.
        if (Vungle.isInitialized()) {
            Vungle.loadAd(generalAdRequestParams.getAdNetworkZoneId(), new LoadCallback());
            return;
        }
        AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
        onLoadError(new AdNetworkError2(adNetworkEnum, generalAdRequestParams.getAdNetworkZoneId(), "sdk not initialized"));
        b0_2.f("VungleRewardedVideo", "sdk not initialized");
    }

    @Override
    public void setShowCallback(AdNetworkShowParams adNetworkShowParams) {
        super.setShowCallback(adNetworkShowParams);
        b0_2.e("VungleRewardedVideo", "show");
        VungleAdResponse vungleAdResponse = (VungleAdResponse) adNetworkShowParams.getAdResponse();
        // Plays only a placement that Vungle reports as ready; otherwise a show error is reported
        // and nothing is played.
        if (Vungle.canPlayAd(vungleAdResponse.getZoneLocalId())) {
            Vungle.playAd(vungleAdResponse.getZoneLocalId(), null, new PlayCallback());
            return;
        }
        String adNetworkZoneId = adNetworkShowParams.getAdNetworkZoneId();
        AdNetworkEnum adNetworkEnum = AdNetworkEnum.VUNGLE;
        onShowError(new AdNetworkError2(adNetworkEnum, adNetworkZoneId, "The ad wasn't loaded yet."));
        b0_2.f("VungleRewardedVideo", "The ad wasn't loaded yet.");
    }
}
