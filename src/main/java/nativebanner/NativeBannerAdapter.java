/*
 * Routes a native banner network's load and show calls into overridable hooks: loadAd hands the
 * request to requestAd, which keeps it as the callback, and show narrows its parameters to native
 * ones.
 */
package nativebanner;

import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkSession;
import adnetwork.AdRequestCallback2;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * A native banner ad type: a request goes to requestAd, a show to show(AdNetworkNativeShowParams).
 */
public abstract class NativeBannerAdapter extends display.AdNetworkCallback {
    @Override
    public final void loadAd(GeneralAdRequestParams requestParams, AdNetworkRequest request) {
        requestAd(requestParams, request);
    }

    public void requestAd(GeneralAdRequestParams requestParams, AdRequestCallback2 requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public final void show(AdNetworkShowParams showParams) {
        super.show(showParams);
        // For show parameters that aren't native ones this cast throws ClassCastException, after
        // the superclass's show has already run.
        show((AdNetworkNativeShowParams) showParams);
    }

    public void show(AdNetworkNativeShowParams showParams) {
    }

    public void destroyAd(AdNetworkSession session) {
    }
}
