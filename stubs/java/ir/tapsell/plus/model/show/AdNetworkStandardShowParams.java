// Stand-in for Tapsell Plus ir.tapsell.plus.model.show.AdNetworkStandardShowParams: a standard banner
// show, with the container the banner goes in.
package ir.tapsell.plus.model.show;

import android.app.Activity;
import android.view.ViewGroup;

import adnetwork.AdNetworkSession;
import adnetwork.AdNetworkShowErrorCallback;
import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkStandardShowParams extends AdNetworkShowParams {
    private final ViewGroup adContainer;

    public AdNetworkStandardShowParams(Activity activity, AdNetworkSession adResponse, String adNetworkZoneId,
            ViewGroup adContainer, AdNetworkShowErrorCallback adNetworksShowCallback) {
        super(activity, adResponse, adNetworkZoneId, AdTypeEnum.STANDARD_BANNER, adNetworksShowCallback);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
