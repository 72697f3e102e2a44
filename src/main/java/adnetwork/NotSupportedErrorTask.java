/*
 * Runnable that tells a load callback that the app is not supported by the adapter's network,
 * naming the zone's id.
 */
package adnetwork;

import ads.waterfall.AdRequestListener;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.ZoneModel;

public final class NotSupportedErrorTask implements Runnable {
    public final AdNetwork adNetwork;
    public final AdNetworkErrorCallback callback;
    public final ZoneModel zone;

    @Override
    public final void run() {
        AdNetwork adNetwork = this.adNetwork;
        AdNetworkErrorCallback callback = this.callback;
        ZoneModel zone = this.zone;
        String zoneID = zone.getZoneId();
        AdNetworkEnum adNetworkEnum = adNetwork.adNetworkEnum;
        // The message is the fixed text followed by the enum constant's string form.
        String description = new StringBuilder("This App Is Not Supported by ").append(adNetwork.adNetworkEnum).toString();
        AdNetworkError2 errorModel = new AdNetworkError2(adNetworkEnum, zoneID, description);
        callback.onAdNetworkError(errorModel);
    }

    /**
     * The constructor takes an AdRequestListener but stores it as an AdNetworkErrorCallback, the
     * type whose onAdNetworkError run calls.
     */
    public NotSupportedErrorTask(AdNetwork adNetwork, AdRequestListener callback, ZoneModel zone) {
        this.adNetwork = adNetwork;
        this.callback = callback;
        this.zone = zone;
    }
}
