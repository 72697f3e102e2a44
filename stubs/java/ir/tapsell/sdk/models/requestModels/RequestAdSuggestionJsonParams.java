// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams: the
// body of an ad-suggestion request (written by Gson).
package ir.tapsell.sdk.models.requestModels;

import ir.tapsell.sdk.models.CacheTypeEnum;

import java.util.Map;

public class RequestAdSuggestionJsonParams {
    private final String zoneId;
    private final CacheTypeEnum cacheType;
    private final String sessionId;
    private final Map<String, String> extraParams;

    public RequestAdSuggestionJsonParams(String zoneId, CacheTypeEnum cacheType, String sessionId,
            Map<String, String> extraParams) {
        this.zoneId = zoneId;
        this.cacheType = cacheType;
        this.sessionId = sessionId;
        this.extraParams = extraParams;
    }
}
