/*
 * Ad session typed for AppLovin; its constructor hands null to AdNetworkSession.
 */
package applovin;

import adnetwork.AdNetworkSession;

public final class AppLovinAd extends AdNetworkSession<Object> {
    protected AppLovinAd() {
        super(null);
    }
}
