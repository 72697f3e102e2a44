// Stand-in for Tapsell Plus ir.tapsell.plus.model.TapsellPlusAdModel: a filled ad, named by its
// response id (the zone local id) and its zone id.
package ir.tapsell.plus.model;

public class TapsellPlusAdModel {
    private final String responseId;
    private final String zoneId;

    public TapsellPlusAdModel(String responseId, String zoneId) {
        this.responseId = responseId;
        this.zoneId = zoneId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
