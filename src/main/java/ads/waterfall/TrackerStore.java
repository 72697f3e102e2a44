package ads.waterfall;

import com.google.android.gms.internal.ads.n3_2;

import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.LinkedHashMap;

public final class TrackerStore extends n3_2 {
    /**
     * Returns the {@link ZoneModelTracker}s of the state keyed by zone ID, or null without a state.
     */
    public static LinkedHashMap getTrackers(final WaterfallState state) {
        return state == null ? null : state.trackers;
    }

    public static ZoneModelTracker getTracker(final WaterfallState state, final String zoneId) {
        LinkedHashMap trackers = getTrackers(state);
        if (trackers != null) {
            return (ZoneModelTracker) trackers.get(zoneId);
        }
        return null;
    }
}
