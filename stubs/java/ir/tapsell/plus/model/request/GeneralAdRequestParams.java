// Stand-in for Tapsell Plus ir.tapsell.plus.model.request.GeneralAdRequestParams: a request as one
// network of the waterfall gets it.
package ir.tapsell.plus.model.request;

import android.app.Activity;

import adnetwork.AdNetworkErrorCallback;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;

public class GeneralAdRequestParams {
    private final Activity activity;
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;
    private final SdkPlatform sdkPlatform;
    private final Map<String, String> extraParams;
    private final AdNetworkErrorCallback adNetworksCallback;

    public GeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
            SdkPlatform sdkPlatform, Map<String, String> extraParams, AdNetworkErrorCallback adNetworksCallback) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.sdkPlatform = sdkPlatform;
        this.extraParams = extraParams;
        this.adNetworksCallback = adNetworksCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    /** The waterfall's listener for this network's request (an ads.waterfall.AdRequestListener). */
    public AdNetworkErrorCallback getAdNetworksCallback() {
        return adNetworksCallback;
    }
}
