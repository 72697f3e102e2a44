/*
 * Holds a loaded Vungle placement ID, set through setZoneLocalId, for the later show.
 */
package vungle;

import adnetwork.AdNetworkSession;

public final class VungleAdResponse extends AdNetworkSession {
    protected VungleAdResponse() {
        super(null);
    }
}
