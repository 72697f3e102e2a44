/*
 * Empty session subtype; MintegralBanner.showAd checks for it to choose its error message.
 */
package app.ads.mintegral;

import adnetwork.AdNetworkSession;

public final class BannerAdResponse extends AdNetworkSession {
    protected BannerAdResponse() {
        super(null);
    }
}
