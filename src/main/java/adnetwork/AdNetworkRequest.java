/*
 * Holds the adapter, zone id and request parameters of one ad request. AdLoadedTask and
 * AdReadyTask read adNetwork from it to store the sessions they load.
 */
package adnetwork;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdNetworkRequest implements AdRequestCallback2 {
    public final AdNetwork adNetwork;
    public final String zoneId;
    public final GeneralAdRequestParams requestParams;

    public AdNetworkRequest(AdNetwork adNetwork, String zoneId, GeneralAdRequestParams requestParams) {
        this.adNetwork = adNetwork;
        this.zoneId = zoneId;
        this.requestParams = requestParams;
    }
}
