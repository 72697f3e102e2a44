/*
 * Handles one ad network's request error during a waterfall run. It records the error message in
 * the manager's errorsByZone under the request's zone id. It flags the matching tracker with the
 * error message, code and time. Then it asks the manager for the next network in the waterfall.
 * chooseAdNetworkToRequest builds a fresh listener for each network it tries, so each error moves
 * the waterfall forward by one entry.
 */
package ads.waterfall;

import android.app.Activity;

import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;

import java.util.HashMap;
import java.util.Map;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkErrorCallback;

public final class AdRequestListener extends AdNetworkErrorCallback {
    public final Activity activity;
    public final WaterfallManager manager;
    public final AdRequestParameters parameters;

    public AdRequestListener(Activity activity, AdRequestParameters adRequestParameters, WaterfallManager waterfallManager) {
        this.manager = waterfallManager;
        this.parameters = adRequestParameters;
        this.activity = activity;
    }

    @Override
    public final void onAdNetworkError(AdNetworkError2 adNetworkError) {
        HashMap errorsByZone = this.manager.errorsByZone;
        // The per-zone map is created on the first error. Later errors for the same zone id are
        // added to it, and a second error from the same network enum overwrites the earlier
        // message.
        Map map = (Map) errorsByZone.get(this.parameters.getZoneId());
        if (map != null) {
            map.put(adNetworkError.getAdNetworkEnum(), adNetworkError.getErrorMessage());
        } else {
            HashMap zoneErrors = new HashMap();
            zoneErrors.put(adNetworkError.getAdNetworkEnum(), adNetworkError.getErrorMessage());
            errorsByZone.put(this.parameters.getZoneId(), zoneErrors);
        }
        this.manager.getClass();
        String zoneLocalId = this.parameters.getZoneLocalId();
        WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
        if (instance.hasState(zoneLocalId)) {
            TrackerStore trackerStore = WaterfallStateRegistry.getTrackerStore();
            WaterfallState state = instance.getState(zoneLocalId);
            trackerStore.getClass();
            if (state != null) {
                // The tracker is looked up by the network's own zone id, not the local id. With no
                // state or no tracker, only the error map is updated.
                ZoneModelTracker tracker = TrackerStore.getTracker(state, adNetworkError.getAdNetworkZoneId());
                if (tracker != null) {
                    tracker.setHasErrorInRequest(true);
                    tracker.setRequestErrorMessage(adNetworkError.getErrorMessage());
                    tracker.setRequestErrorCode(adNetworkError.getErrorCode());
                    tracker.setRequestErrorTimestamp(System.currentTimeMillis());
                }
            }
        }
        // This call comes after the tracker update. If this was the last entry, the request report
        // posted from chooseAdNetworkToRequest then already includes this error.
        this.manager.chooseAdNetworkToRequest(this.activity, this.parameters);
    }
}
