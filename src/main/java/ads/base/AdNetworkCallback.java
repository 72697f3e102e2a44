/*
 * Routes a full-screen ad type's load and show: loadAd passes the request through both requestAd
 * overloads, the last of which stores it in requestCallback, and show runs the parent's show
 * before showAd.
 */
package ads.base;

import adnetwork.AdNetworkRequest;
import adnetwork.AdRequestCallback2;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * A full-screen ad type (interstitial, rewarded video): a request goes to requestAd, a show to
 * showAd.
 */
public abstract class AdNetworkCallback extends display.AdNetworkCallback {
    @Override
    public final void loadAd(GeneralAdRequestParams requestParams, AdNetworkRequest request) {
        // The request must implement both AdNetworkRequest and AdRequestCallback2, because it is
        // cast to one here and back to the other.
        requestAd(requestParams, (AdRequestCallback2) request);
    }

    public void requestAd(GeneralAdRequestParams requestParams, AdRequestCallback2 requestCallback) {
        requestAd(requestParams, (AdNetworkRequest) requestCallback);
    }

    public void requestAd(GeneralAdRequestParams requestParams, AdNetworkRequest request) {
        this.requestCallback = request;
    }

    @Override
    public void show(AdNetworkShowParams showParams) {
        super.show(showParams);
        showAd(showParams);
    }

    public void showAd(AdNetworkShowParams showParams) {
    }
}
