/*
 * Holds one network zone id, set at construction and only readable afterwards.
 */
package adnetwork;

public class ZoneIdHolder {
    private final String adNetworkZoneId;

    public ZoneIdHolder(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public String getAdNetworkZoneId() {
        return this.adNetworkZoneId;
    }
}
