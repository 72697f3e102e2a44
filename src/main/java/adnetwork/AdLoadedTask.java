/*
 * Runnable that stores a loaded ad session for a zone in the adapter and then answers the caller
 * by passing a type 1 CallbackDispatchTask to n_2.a. That task builds an AdMobNativeAdModel from
 * the caller's ids and the network zone id.
 */
package adnetwork;

import ads.waterfall.AdRequestListener;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdLoadedTask implements Runnable {
    public final AdNetworkRequest adNetworkGroup;
    public final String key;
    public final GeneralAdRequestParams requestParams;
    public final AdNetworkSession adSession;

    @Override
    public final void run() {
        AdNetworkRequest group = adNetworkGroup;
        String key = this.key;
        GeneralAdRequestParams requestParams = this.requestParams;
        AdNetworkSession adSession = this.adSession;
        String adNetworkZoneID = requestParams.getAdNetworkZoneId();
        AdNetworkErrorCallback listener = requestParams.getAdNetworksCallback();
        // The session is stored before the answer is queued, so a show started from the response
        // can already find it. showFromAdNetwork looks sessions up by zone local id, so key must
        // be that id.
        group.adNetwork.adSessions.put(key, adSession);
        // The network callback must be an AdRequestListener, or this cast throws
        // ClassCastException.
        AdRequestListener internalListener = (AdRequestListener) listener;
        AdRequestParameters parameters = internalListener.parameters;
        ir.tapsell.plus.n_2.a(new CallbackDispatchTask(1, parameters, adNetworkZoneID));
    }

    public AdLoadedTask(AdNetworkRequest adNetworkGroup, String key, GeneralAdRequestParams requestParams, AdNetworkSession adSession) {
        this.adNetworkGroup = adNetworkGroup;
        this.key = key;
        this.requestParams = requestParams;
        this.adSession = adSession;
    }
}
