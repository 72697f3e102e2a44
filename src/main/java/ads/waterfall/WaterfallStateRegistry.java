/*
 * Keeps each placement's waterfall state and picks the zone a placement should show.
 * pickZoneToShow walks the placement's trackers from the lazily created TrackerStore in map order
 * and looks up, in the placement's waterfall, the first zone that has filled but not yet tried to
 * show. The three static singletons are each created on the first call to their getter. A
 * placement id with no entry in states makes findZoneModel, getTrackers and pickZoneToShow return
 * null.
 */
package ads.waterfall;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;

import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WaterfallStateRegistry {
    public static WaterfallStateRegistry instance;
    public static AdsBridge adLoader;
    public static TrackerStore trackerStore;

    /**
     * Maps placement ids to their {@link WaterfallState}.
     */
    public final HashMap<String, WaterfallState> states = new HashMap<>();

    /**
     * Creates the registry on the first call; later calls return that same object unless the
     * public field is reassigned.
     */
    public static WaterfallStateRegistry getInstance() {
        if (instance == null) {
            instance = new WaterfallStateRegistry();
        }
        return instance;
    }
    public static AdsBridge getAdLoader() {
        if (adLoader == null) {
            adLoader = new AdsBridge();
        }
        return adLoader;
    }
    public static TrackerStore getTrackerStore() {
        if (trackerStore == null) {
            trackerStore = new TrackerStore();
        }
        return trackerStore;
    }

    /**
     * @param placementId the ID of the placement
     * @param zoneId      the ID of the zone to look for
     * @return the {@link ZoneModel} of the placement's waterfall with that zone ID, or null
     */
    public @Nullable ZoneModel findZoneModel(final String placementId, final String zoneId) {
        if (hasState(placementId)) {
            getAdLoader();
            final WaterfallState state = getState(placementId);
            // A missing state, or a waterfall with no zone list, leaves zones null, and the method
            // then returns null.
            final WaterfallModel waterfallModel = state == null ? null : state.waterfall;
            final List<ZoneModel> zones = waterfallModel == null ? null : waterfallModel.getWaterfall();
            if (zones != null) {
                for (ZoneModel zoneModel : zones) {
                    if (zoneModel.getZoneId().equals(zoneId)) {
                        b0_2.e("AdNetwork is ", zoneModel.getName().name());
                        return zoneModel;
                    }
                }
            }

        }
        return null;
    }

    /**
     * Returns the {@link ZoneModelTracker}s of the placement, keyed by zone ID, or null.
     */
    public LinkedHashMap<String, ZoneModelTracker> getTrackers(final String placementId) {
        if (hasState(placementId)) {
            return getTrackerStore().getTrackers(getState(placementId));
        }
        return null;
    }

    public ZoneModel pickZoneToShow(final String placementId) {
        if (hasState(placementId)) {
            // The trackers come back as a LinkedHashMap, so iteration follows insertion order, and
            // that order decides which qualifying zone wins.
            final LinkedHashMap<String, ZoneModelTracker> trackers = getTrackerStore().getTrackers(getState(placementId));
            if (trackers != null) {
                for (final Map.Entry<String, ZoneModelTracker> entry : trackers.entrySet()) {
                    // Example: with tracker A filled and already tried and tracker B filled and
                    // not tried, B is chosen; a zone that never filled is skipped.
                    if (entry.getValue().hasFilled() && !entry.getValue().hasTriedToShow()) {
                        return findZoneModel(placementId, entry.getKey());
                    }
                }
            }
            return findZoneModel(placementId, null);
        }
        return null;
    }

    public WaterfallState getState(final String placementId) {
        return states.get(placementId);
    }

    /**
     * Checks the key rather than the value, so a key mapped to null still counts as present.
     */
    public boolean hasState(final String placementId) {
        return states.containsKey(placementId);
    }
}
