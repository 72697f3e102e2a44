/*
 * Requests and shows Mintegral interstitial video ads. setRequestCallback checks for a "unitId"
 * extra param. If it is present, the method queues loadInterstitial through n_2.a, which builds an
 * MBInterstitialVideoHandler into the shared interstitialHandler field and starts loading.
 * setShowCallback reads that field: it reports a show error if no handler exists yet or if the
 * handler is not ready, and otherwise queues show. A show therefore only succeeds after a request
 * has built and loaded a handler.
 */
package app.ads.mintegral;

import com.android.billingclient.api.b0_2;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.n_2;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;

import ads.network.AdNetworkAdapter;

public final class MintegralInterstitial extends AdNetworkAdapter {
    /**
     * Stays null until loadInterstitial runs; each later load replaces it with a new handler.
     */
    public MBInterstitialVideoHandler interstitialHandler;

    public MintegralInterstitial() {
        super(0);
    }

    @Override
    public final void setRequestCallback(GeneralAdRequestParams generalAdRequestParams, AdRequestCallback2 adRequestCallback) {
        super.setRequestCallback(generalAdRequestParams, adRequestCallback);
        b0_2.e("MintegralInterstitial", "requestInterstitialAd() Called.");
        // A missing map or a missing key both report an error without building a handler, so a
        // later show fails the null check below.
        if (generalAdRequestParams.getExtraParams() == null || generalAdRequestParams.getExtraParams().get("unitId") == null) {
            b0_2.f("MintegralInterstitial", "onRequestFailed: couldn't find unit id.");
            notifyError(new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL, generalAdRequestParams.getAdNetworkZoneId(), "onRequestFailed: couldn't find unit id."));
        } else {
            n_2.a(() -> loadInterstitial(generalAdRequestParams));
        }
    }

    @Override
    public final void setShowCallback(AdNetworkShowParams adNetworkShowParams) {
        super.setShowCallback(adNetworkShowParams);
        b0_2.e("MintegralInterstitial", "showInterstitialAd() called.");
        if (interstitialHandler == null) {
            b0_2.f("MintegralInterstitial", "Trying to show ad before requesting.");
            notifyShowError(new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL, adNetworkShowParams.getAdNetworkZoneId(),
                    "Trying to show ad before requesting it."));
            return;
        }
        // Readiness is checked here when the show is requested, but the actual show call is queued
        // through n_2.a.
        if (!interstitialHandler.isReady()) {
            b0_2.f("MintegralInterstitial", "Ad is not ready.");
            notifyShowError(new AdNetworkError2(
                    AdNetworkEnum.MINTEGRAL, adNetworkShowParams.getAdNetworkZoneId(),
                    "Ad is not ready"));
            return;
        }

        n_2.a(() -> show(this));
    }

    public final void loadInterstitial(GeneralAdRequestParams generalAdRequestParams) {
        interstitialHandler = new MBInterstitialVideoHandler(
                generalAdRequestParams.getActivity(),
                generalAdRequestParams.getAdNetworkZoneId(),
                (String) generalAdRequestParams.getExtraParams().get("unitId"));
        interstitialHandler.setInterstitialVideoListener(new MintegralInterstitialListener());
        interstitialHandler.load();
    }

    /**
     * Static entry point used by the queued lambda; it calls show on the handler built by the last
     * load.
     */
    public static void show(MintegralInterstitial interstitial) {
        interstitial.showInterstitial();
    }

    private void showInterstitial() {
        interstitialHandler.show();
    }
}
