// Stand-in for the Tapsell SDK's ad request parameters (app.repository.AdRequestParams, an SDK name)
// as the app's app.repository copies build and read them.
package app.repository;

import java.util.Map;

import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;

public class AdRequestParams {
    public final String zoneId;
    public final AdTypeEnum adType;
    public final CacheTypeEnum cacheType;
    public final Map<String, String> extraParams;
    public final SdkPlatformEnum platform;
    public final TapsellAdRequestListener listener;

    public AdRequestParams(String zoneId, AdTypeEnum adType, CacheTypeEnum cacheType, Map<String, String> extraParams,
            SdkPlatformEnum platform, TapsellAdRequestListener listener) {
        this.zoneId = zoneId;
        this.adType = adType;
        this.cacheType = cacheType;
        this.extraParams = extraParams;
        this.platform = platform;
        this.listener = listener;
    }
}
