// Stand-in for Google Mobile Ads' AdMobAdapter: only its class is used, as the key of the network
// extras in AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
