// Stand-in for Tapsell Plus ir.tapsell.plus.model.WaterfallRequestModel: the body of a waterfall
// request (written by Gson).
package ir.tapsell.plus.model;

public class WaterfallRequestModel {
    private final String stackTrace;
    private final String appVersionName;
    private final int appVersionCode;
    private final String advertisingId;
    private final String consent;
    private final String consentOwner;
    private String size;

    public WaterfallRequestModel(String stackTrace, String appVersionName, int appVersionCode,
            String advertisingId, String consent, String consentOwner) {
        this.stackTrace = stackTrace;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.advertisingId = advertisingId;
        this.consent = consent;
        this.consentOwner = consentOwner;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
