// Stand-in for Tapsell Plus ir.tapsell.plus.model.show.AdNetworkShowParams: a show as one network of
// the waterfall gets it, with the network's loaded ad (adResponse).
package ir.tapsell.plus.model.show;

import android.app.Activity;

import adnetwork.AdNetworkSession;
import adnetwork.AdNetworkShowErrorCallback;
import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkShowParams {
    private final Activity activity;
    private final AdNetworkSession adResponse;
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;
    private final AdNetworkShowErrorCallback adNetworksShowCallback;

    public AdNetworkShowParams(Activity activity, AdNetworkSession adResponse, String adNetworkZoneId,
            AdTypeEnum adType, AdNetworkShowErrorCallback adNetworksShowCallback) {
        this.activity = activity;
        this.adResponse = adResponse;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adNetworksShowCallback = adNetworksShowCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdNetworkSession getAdResponse() {
        return adResponse;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    /** The waterfall's handler for this network's show errors (an ads.waterfall.WaterfallShowErrorHandler). */
    public AdNetworkShowErrorCallback getAdNetworksShowCallback() {
        return adNetworksShowCallback;
    }
}
