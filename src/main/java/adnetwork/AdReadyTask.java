/*
 * Runnable for a successful load. It stores the session under key in the adapter, marks the
 * request IS_READY, flags the zone's tracker as filled with a timestamp and sends the request
 * report. It then answers the caller with a TapsellPlusAdModel through n_2.a, and last removes the
 * zone's entry from the manager's errorsByZone.
 */
package adnetwork;

import ads.waterfall.AdRequestListener;
import ads.waterfall.TrackerStore;
import ads.waterfall.WaterfallManager;
import ads.waterfall.WaterfallStateRegistry;
import ads.waterfall.WaterfallState;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdReadyTask implements Runnable {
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
        // The session is stored first, so it is in place before the state change and the response.
        group.adNetwork.adSessions.put(key, adSession);
        // The network callback must be an AdRequestListener, or this cast throws
        // ClassCastException.
        AdRequestListener internalListener = (AdRequestListener) listener;
        WaterfallManager.setRequestState(key, RequestStateEnum.IS_READY);
        WaterfallStateRegistry waterfallManager = WaterfallStateRegistry.getInstance();
        // The tracker update is skipped when no waterfall state exists for key, when the state is
        // null, or when no tracker matches this network zone id.
        if (waterfallManager.hasState(key)) {
            WaterfallStateRegistry.getTrackerStore();
            WaterfallState state = waterfallManager.getState(key);
            if (state != null) {
                ZoneModelTracker tracker = TrackerStore.getTracker(state, adNetworkZoneID);
                if (tracker != null) {
                    tracker.setHasFilled(true);
                    tracker.setFillTimestamp(System.currentTimeMillis());
                }
            }
        }
        WaterfallManager.sendRequestReport(key);
        WaterfallManager manager = internalListener.manager;
        AdRequestParameters parameters = internalListener.parameters;
        // The response model is built from the caller's local zone id and zone id, not from the
        // network zone id.
        ir.tapsell.plus.n_2.a(() -> parameters.getAdRequestCallback().response(
                new ir.tapsell.plus.model.TapsellPlusAdModel(parameters.getZoneLocalId(), parameters.getZoneId())));
        // errorsByZone is keyed by the caller's zone id, not by the network zone id.
        internalListener.manager.errorsByZone.remove(internalListener.parameters.getZoneId());
    }

    public AdReadyTask(AdNetworkRequest adNetworkGroup, String key, GeneralAdRequestParams requestParams, AdNetworkSession adSession) {
        this.adNetworkGroup = adNetworkGroup;
        this.key = key;
        this.requestParams = requestParams;
        this.adSession = adSession;
    }
}
