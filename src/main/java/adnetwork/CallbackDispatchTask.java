/*
 * Runnable whose job is chosen by type. With 0 it reports a not-initialized error for an adapter
 * and its request parameters; any other value answers an AdRequestCallback with an
 * AdMobNativeAdModel. first and second carry the objects for that case as plain Objects.
 */
package adnetwork;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.AdMobNativeAdModel;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class CallbackDispatchTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public CallbackDispatchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The casts depend on type. With 0, first must be an AdNetwork and second a
        // GeneralAdRequestParams; otherwise first must be AdRequestParameters and second a String,
        // or a ClassCastException follows.
        switch (type) {
            case 0:
                AdNetwork adNetwork = (AdNetwork) first;
                GeneralAdRequestParams requestParams = (GeneralAdRequestParams) second;
                AdNetworkErrorCallback errorCallback = requestParams.getAdNetworksCallback();
                String zoneID = requestParams.getAdNetworkZoneId();
                AdNetworkEnum adNetworkEnum = adNetwork.adNetworkEnum;
                AdNetworkError2 errorModel = new AdNetworkError2(adNetworkEnum, zoneID, "This Ad Type Is Not Initialized In This AdNetwork!");
                errorCallback.onAdNetworkError(errorModel);
                break;
            default:
                AdRequestParameters parameters = (AdRequestParameters) first;
                String placementID = (String) second;
                AdRequestCallback callback = parameters.getAdRequestCallback();
                String zoneId = parameters.getZoneLocalId();
                String zoneID2 = parameters.getZoneId();
                // For example, AdLoadedTask passes type 1 with its network zone id as second,
                // which becomes the third model argument here.
                AdMobNativeAdModel fetchedNativeAd = new AdMobNativeAdModel(zoneId, zoneID2, placementID);
                callback.response(fetchedNativeAd);
                break;
        }
    }
}
