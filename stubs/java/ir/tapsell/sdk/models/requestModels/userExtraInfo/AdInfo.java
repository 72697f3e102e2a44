// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo: the device's
// advertising and app-set ids, sent with requests (written by Gson).
package ir.tapsell.sdk.models.requestModels.userExtraInfo;

public class AdInfo {
    private String advertisingId;
    private boolean limitAdTrackingEnabled;
    private String appSetId;
    private String appSetScope;

    public AdInfo() {
    }

    public AdInfo(String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public boolean getLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }

    public void setLimitAdTrackingEnabled(boolean limitAdTrackingEnabled) {
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getAppSetId() {
        return appSetId;
    }

    public void setAppSetId(String appSetId) {
        this.appSetId = appSetId;
    }

    public String getAppSetScope() {
        return appSetScope;
    }

    public void setAppSetScope(String appSetScope) {
        this.appSetScope = appSetScope;
    }
}
