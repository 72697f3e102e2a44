// Stand-in for Tapsell Plus ir.tapsell.plus.model.ZoneModel: one network's entry in a waterfall (read
// from the waterfall JSON by Gson).
package ir.tapsell.plus.model;

import java.util.Map;

public class ZoneModel {
    private String zoneId;
    private AdNetworkEnum name;
    private Map<String, String> extraParams;

    public String getZoneId() {
        return zoneId;
    }

    public AdNetworkEnum getName() {
        return name;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}
