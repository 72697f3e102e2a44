// Stand-in for Tapsell Plus ir.tapsell.plus.model.show.AdNetworkShowParams: a show as one network of
// the waterfall gets it, with the network's loaded ad (adResponse).
package ir.tapsell.plus.model.show;

import android.app.Activity;

import adnetwork.AdNetworkSession;
import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkShowParams {
    private final Activity activity;
    private final AdNetworkSession adResponse;
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;

    public AdNetworkShowParams(Activity activity, AdNetworkSession adResponse, String adNetworkZoneId,
            AdTypeEnum adType) {
        this.activity = activity;
        this.adResponse = adResponse;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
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
}
