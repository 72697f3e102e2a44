/*
 * Base for ad network adapters that turns request and show calls into stored callbacks. requestAd
 * hands its arguments to setRequestCallback, which keeps the request as the inherited
 * requestCallback. showAd hands its parameters to setShowCallback, which keeps the show callback
 * they carry as showCallback. Each switch on type has only a default branch, so type does not
 * change what happens here.
 */
package ads.network;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdNetworkRequest;
import adnetwork.AdRequestCallback2;

import ads.base.AdNetworkCallback;

public abstract class AdNetworkAdapter extends AdNetworkCallback {
    public final int type;

    public AdNetworkAdapter(int type) {
        this.type = type;
    }

    @Override
    public final void requestAd(GeneralAdRequestParams requestParams, AdNetworkRequest request) {
        int type = this.type;
        switch (type) {
            default:
                setRequestCallback(requestParams, request);
        }
    }

    @Override
    public final void showAd(AdNetworkShowParams showParameter) {
        int type = this.type;
        switch (type) {
            default:
                setShowCallback(showParameter);
        }


    }

    public void setRequestCallback(GeneralAdRequestParams requestParams, AdRequestCallback2 requestCallback) {
        int type = this.type;
        switch (type) {
            default:
                this.requestCallback = requestCallback;
        }
    }

    public void setShowCallback(AdNetworkShowParams showParameter) {
        int type = this.type;
        switch (type) {
            default:
                this.showCallback = showParameter.getAdNetworksShowCallback();
        }
    }
}
