package adnetwork;

import android.app.Activity;

/**
 * One loaded ad, keyed by zone local id in AdNetwork.adSessions.
 */
public class AdNetworkSession {
    public final String zoneLocalId;

    public AdNetworkSession(String zoneLocalId) {
        this.zoneLocalId = zoneLocalId;
    }

    public final String getZoneLocalId() {
        return zoneLocalId;
    }

    /**
     * Null until showFromAdNetwork assigns the showing activity.
     */
    public Activity activity;
}
