// Stand-in for Tapsell Plus ir.tapsell.plus.model.show.ShowParameter: one show of a filled ad, named by
// its zone local id (the response id).
package ir.tapsell.plus.model.show;

import android.app.Activity;

import adnetwork.AdNetworkSession;
import adnetwork.AdNetworkShowErrorCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.ZoneModel;

public class ShowParameter {
    private final String zoneLocalId;
    private final AdTypeEnum adType;
    private final AdShowListener adShowListener;
    private String zoneId;
    private ZoneModel zoneModel;

    public ShowParameter(String zoneLocalId, AdTypeEnum adType, AdShowListener adShowListener) {
        this.zoneLocalId = zoneLocalId;
        this.adType = adType;
        this.adShowListener = adShowListener;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public ZoneModel getZoneModel() {
        return zoneModel;
    }

    public void setZoneModel(ZoneModel zoneModel) {
        this.zoneModel = zoneModel;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdShowListener getAdShowListener() {
        return adShowListener;
    }

    /** This show as one network of the waterfall gets it, with its loaded ad and the waterfall's error handler. */
    public AdNetworkShowParams createAdNetworkShowParams(Activity activity, AdNetworkSession adResponse, String adNetworkZoneId,
            AdTypeEnum adType, AdNetworkShowErrorCallback adNetworksShowCallback) {
        return new AdNetworkShowParams(activity, adResponse, adNetworkZoneId, adType, adNetworksShowCallback);
    }

    public ParameterResult checkShowParameters() {
        if (zoneLocalId == null || zoneLocalId.isEmpty()) return new ParameterResult("Response id is empty.");
        if (adShowListener == null) return new ParameterResult("Ad show listener is null.");
        return new ParameterResult(null);
    }
}
