// Stand-in for Tapsell Plus ir.tapsell.plus.model.request.AdRequestParameters: one ad request for a
// zone, named by a new zone local id (the response id the filled ad is shown by).
package ir.tapsell.plus.model.request;

import android.app.Activity;

import adnetwork.AdNetworkErrorCallback;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;
import java.util.UUID;

public class AdRequestParameters {
    private final String zoneLocalId = UUID.randomUUID().toString();
    private final String zoneId;
    private final AdTypeEnum adType;
    private final AdRequestCallback adRequestCallback;

    public AdRequestParameters(String zoneId, AdTypeEnum adType, AdRequestCallback adRequestCallback) {
        this.zoneId = zoneId;
        this.adType = adType;
        this.adRequestCallback = adRequestCallback;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdRequestCallback getAdRequestCallback() {
        return adRequestCallback;
    }

    /** This request as one network of the waterfall gets it, with the waterfall's listener. */
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
            AdNetworkErrorCallback adNetworksCallback, Map<String, String> extraParams) {
        return new GeneralAdRequestParams(activity, adNetworkZoneId, adType, SdkPlatform.Android, extraParams, adNetworksCallback);
    }

    public ParameterResult checkRequestParameter() {
        if (zoneId == null || zoneId.isEmpty()) return new ParameterResult("Zone id is empty.");
        if (adRequestCallback == null) return new ParameterResult("Ad request callback is null.");
        return new ParameterResult(null);
    }
}
