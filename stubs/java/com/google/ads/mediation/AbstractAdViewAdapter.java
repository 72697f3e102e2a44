// Stand-in for Google Mobile Ads' AbstractAdViewAdapter: holds the interstitial that app/ads loads
// (public here, since app/ads writes it from another package).
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
