// Stand-in for Tapsell Plus ir.tapsell.plus.model.show.AdNetworkNativeShowParams: a native banner
// show, with the publisher's ad holder.
package ir.tapsell.plus.model.show;

import android.app.Activity;

import adnetwork.AdNetworkSession;
import adnetwork.AdNetworkShowErrorCallback;
import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkNativeShowParams extends AdNetworkShowParams {
    private final AdHolder adHolder;

    public AdNetworkNativeShowParams(Activity activity, AdNetworkSession adResponse, String adNetworkZoneId,
            AdHolder adHolder, AdNetworkShowErrorCallback adNetworksShowCallback) {
        super(activity, adResponse, adNetworkZoneId, AdTypeEnum.NATIVE_BANNER, adNetworksShowCallback);
        this.adHolder = adHolder;
    }

    public AdHolder getAdHolder() {
        return adHolder;
    }
}
