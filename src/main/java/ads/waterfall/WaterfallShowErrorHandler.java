/*
 * Show-error callback for the waterfall. It first finds the waterfall state registered for the
 * zone's local id. Through it, it finds the tracker of the ad network zone that failed and records
 * the error message, code and time. It then resumes the waterfall with the same activity and
 * parameters. The waterfall resumes whether or not a state or tracker was found.
 */
package ads.waterfall;

import android.app.Activity;

import com.android.billingclient.api.b0_2;

import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.show.ShowParameter;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkShowErrorCallback;

public final class WaterfallShowErrorHandler implements AdNetworkShowErrorCallback {

    public final WaterfallManager waterfallManager;

    public final ShowParameter showParameter;

    public final Activity activity;

    public final void onError(AdNetworkError2 adNetworkError) {
        b0_2.e("WaterfallManager", "onError");
        String zoneId = this.showParameter.getZoneLocalId();
        WaterfallStateRegistry instance = WaterfallStateRegistry.getInstance();
        // Record the show error on the tracker of the failing ad network zone
        if (instance.hasState(zoneId)) {
            // The tracker store comes from a static accessor, while the state comes from the
            // registry instance.
            TrackerStore trackerStore = WaterfallStateRegistry.getTrackerStore();
            WaterfallState state = instance.getState(zoneId);
            if (state != null) {
                // The tracker is keyed by the network's own zone id from the error, not by the
                // local zone id used for the state.
                ZoneModelTracker tracker = trackerStore.getTracker(state, adNetworkError.getAdNetworkZoneId());

                if (null != tracker) {
                    tracker.setHasErrorInShow(true);
                    tracker.setShowErrorMessage(adNetworkError.getErrorMessage());
                    tracker.setShowErrorCode(adNetworkError.getErrorCode());
                    tracker.setShowErrorTimestamp(System.currentTimeMillis());
                }
            }
        }
        // The tracker is updated before this call, so the error is already recorded when the
        // waterfall resumes.
        this.waterfallManager.runWaterfallForShowAd(this.activity, this.showParameter);
    }

    public WaterfallShowErrorHandler(Activity activity, ShowParameter showParameter, WaterfallManager waterfallManager) {
        this.waterfallManager = waterfallManager;
        this.showParameter = showParameter;
        this.activity = activity;
    }
}
