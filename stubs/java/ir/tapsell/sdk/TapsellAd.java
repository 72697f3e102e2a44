// Stand-in for the Tapsell SDK ir.tapsell.sdk.TapsellAd: a direct ad kept for a zone.
package ir.tapsell.sdk;

import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

public class TapsellAd extends TapsellAdModel<DirectAdSuggestion> {
    private long cacheTime;
    private String zoneId;

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
}
