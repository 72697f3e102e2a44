package adnetwork;

import android.app.Activity;

/**
 * One loaded ad, keyed by zone local id in AdNetwork.adSessions.
 */
public class AdNetworkSession<T> {
    public String zoneLocalId;
    /** The same id, under the name the AdMob adapters read. */
    public String zoneId;

    public AdNetworkSession(String zoneLocalId) {
        setZoneLocalId(zoneLocalId);
    }

    public final String getZoneLocalId() {
        return zoneLocalId;
    }

    public final void setZoneLocalId(String zoneLocalId) {
        this.zoneLocalId = zoneLocalId;
        this.zoneId = zoneLocalId;
    }

    /**
     * Null until showFromAdNetwork assigns the showing activity.
     */
    public Activity activity;
}
