/*
 * Requests and shows Mintegral rewarded video ads, using the same flow as the interstitial format.
 * setRequestCallback requires a "unitId" extra param. When it is present, the method queues
 * loadRewarded through n_2.a, which stores an MBRewardVideoHandler in rewardedHandler and starts
 * its load. setShowCallback uses that stored handler: it reports an error if no request has
 * created the handler or if the handler is not ready, and otherwise queues the show. Requests must
 * precede shows on the same object.
 */
package app.ads.mintegral;

import com.android.billingclient.api.b0_2;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.n_2;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;

import ads.network.AdNetworkAdapter;

public final class MintegralRewardedVideo extends AdNetworkAdapter {
    /**
     * Null until loadRewarded runs; every load overwrites it, so only the latest request can be
     * shown.
     */
    public MBRewardVideoHandler rewardedHandler;

    public MintegralRewardedVideo() {
        super(1);
    }

    @Override
    public final void setRequestCallback(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback) {
        super.setRequestCallback(generalAdRequestParams, adRequestCallback);
        b0_2.e("MintegralRewardedVideo", "requestRewardedVideoAd() Called.");
        // Without a usable unit id, the request fails right away and rewardedHandler stays as it
        // was.
        if (generalAdRequestParams.getExtraParams() == null || generalAdRequestParams.getExtraParams().get("unitId") == null) {
            b0_2.f("MintegralRewardedVideo", "onRequestFailed: couldn't find unit id.");
            notifyError(new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL, generalAdRequestParams.getAdNetworkZoneId(),
                    "onRequestFailed: couldn't find unit id."));
        } else {
            n_2.a(() -> loadRewarded(generalAdRequestParams));
        }
    }

    @Override
    public final void setShowCallback(AdNetworkShowParams adNetworkShowParams) {
        super.setShowCallback(adNetworkShowParams);
        b0_2.e("MintegralRewardedVideo", "showRewardedVideoAd() called.");
        if (rewardedHandler == null) {
            b0_2.f("MintegralRewardedVideo", "Trying to show ad before requesting.");
            notifyShowError(new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL, adNetworkShowParams.getAdNetworkZoneId(),
                    "Trying to show ad before requesting it."));
            return;
        }
        // Readiness is tested at call time; the show itself is deferred through n_2.a.
        if (!rewardedHandler.isReady()) {
            b0_2.f("MintegralRewardedVideo", "Ad is not ready.");
            notifyShowError(new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL, adNetworkShowParams.getAdNetworkZoneId(),
                    "Ad is not ready"));
            return;
        }
        n_2.a(() -> show(this));
    }

    public final void loadRewarded(GeneralAdRequestParams generalAdRequestParams) {
        rewardedHandler = new MBRewardVideoHandler(
                generalAdRequestParams.getActivity(),
                generalAdRequestParams.getAdNetworkZoneId(),
                (String) generalAdRequestParams.getExtraParams().get("unitId"));
        rewardedHandler.setRewardVideoListener(new MintegralRewardedListener());
        rewardedHandler.load();
    }

    /**
     * Static wrapper called from the queued lambda; it reaches the handler through the instance.
     */
    public static void show(MintegralRewardedVideo rewardedVideo) {
        rewardedVideo.showRewarded();
    }

    private void showRewarded() {
        rewardedHandler.show();
    }
}
