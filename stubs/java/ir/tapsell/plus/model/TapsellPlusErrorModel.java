// Stand-in for Tapsell Plus ir.tapsell.plus.model.TapsellPlusErrorModel: a failed show.
package ir.tapsell.plus.model;

public class TapsellPlusErrorModel {
    private final String responseId;
    private final String zoneId;
    private final String errorMessage;

    public TapsellPlusErrorModel(String responseId, String zoneId, String errorMessage) {
        this.responseId = responseId;
        this.zoneId = zoneId;
        this.errorMessage = errorMessage;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
