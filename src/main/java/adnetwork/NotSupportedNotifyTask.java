/*
 * Runnable that showAd hands to n_2.a when requiresActivity returns false; it reports a
 * not-supported error to the show's WaterfallShowErrorHandler.
 */
package adnetwork;

import ads.waterfall.WaterfallShowErrorHandler;
import ir.tapsell.plus.model.AdNetworkEnum;

public final class NotSupportedNotifyTask implements Runnable {
    public final AdNetwork adNetwork;
    public final AdNetworkShowErrorCallback callback;
    public final String zoneId;

    @Override
    public final void run() {
        AdNetwork adNetwork = this.adNetwork;
        AdNetworkShowErrorCallback callback = this.callback;
        String zoneId = this.zoneId;
        // The field is typed AdNetworkShowErrorCallback, so it is cast back to the handler type;
        // objects built through this constructor always hold a WaterfallShowErrorHandler.
        WaterfallShowErrorHandler waterfallListener = (WaterfallShowErrorHandler) callback;
        AdNetworkEnum adNetworkEnum = adNetwork.adNetworkEnum;
        // The text matches NotSupportedErrorTask, but it is sent through onError with the plain
        // zone id string.
        String description = new StringBuilder("This App Is Not Supported by ").append(adNetwork.adNetworkEnum).toString();
        AdNetworkError2 errorModel = new AdNetworkError2(adNetworkEnum, zoneId, description);
        waterfallListener.onError(errorModel);
    }

    public NotSupportedNotifyTask(AdNetwork adNetwork, WaterfallShowErrorHandler callback, String zoneId) {
        this.adNetwork = adNetwork;
        this.callback = callback;
        this.zoneId = zoneId;
    }
}
