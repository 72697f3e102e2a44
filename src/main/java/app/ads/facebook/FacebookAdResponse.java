/*
 * Loaded-ad record for the Audience Network adapters: each constructor sets one ad object, leaves
 * the other null and passes the zone string to AdNetworkSession.
 */
package app.ads.facebook;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

import adnetwork.AdNetworkSession;

public final class FacebookAdResponse extends AdNetworkSession {
    public InterstitialAd interstitialAd;
    public RewardedVideoAd rewardedVideoAd;

    public FacebookAdResponse(InterstitialAd interstitialAd, String str) {
        super(str);
        this.interstitialAd = interstitialAd;
    }

    public FacebookAdResponse(RewardedVideoAd rewardedVideoAd, String str) {
        super(str);
        this.rewardedVideoAd = rewardedVideoAd;
    }
}
