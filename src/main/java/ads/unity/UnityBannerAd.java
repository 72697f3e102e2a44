/*
 * Session object for a loaded Unity ad. Banners carry their BannerView, while full-screen loads
 * use the zone-only constructor and leave it null.
 */
package ads.unity;

import com.unity3d.services.banners.BannerView;

import adnetwork.AdNetworkSession;

public final class UnityBannerAd extends AdNetworkSession {

    public BannerView bannerView;


    public UnityBannerAd(String setZoneId) {
        super(setZoneId);
    }

    public UnityBannerAd(String setZoneId, BannerView bannerView) {
        super(setZoneId);
        this.bannerView = bannerView;
    }
}
