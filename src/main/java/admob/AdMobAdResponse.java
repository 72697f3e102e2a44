/*
 * Wraps one loaded AdMob ad of a single format together with the zone id given to the base
 * session. Each constructor sets exactly one of the four ad fields and leaves the other three
 * null. The show paths check the field for their own format and fail when it is null.
 */
package admob;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adnetwork.AdNetworkSession;

public final class AdMobAdResponse extends AdNetworkSession {

    public AdMobAdResponse(InterstitialAd interstitialAd, String zoneLocalId) {
        super(zoneLocalId);
        this.interstitialAd = interstitialAd;
    }

    public AdMobAdResponse(RewardedAd rewardedAd, String zoneLocalId) {
        super(zoneLocalId);
        this.rewardedAd = rewardedAd;
    }

    public AdMobAdResponse(NativeAd nativeAd, String zoneLocalId) {
        super(zoneLocalId);
        this.nativeAd = nativeAd;
    }

    public AdMobAdResponse(AdView adView, String zoneLocalId) {
        super(zoneLocalId);
        this.adView = adView;
    }

    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public NativeAd nativeAd;
    public AdView adView;
}
