/*
 * Places a loaded Unity banner view into the show container and reports the outcome to its banner
 * network. A container that already has children is refused with a show error, so a banner is
 * never added beside another view.
 */
package ads.unity;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import adnetwork.AdNetworkError2;
import adnetwork.ZoneIdHolder;

public final class BannerShowTask implements Runnable {

    public final UnityBannerAdNetwork network;
    public final AdNetworkStandardShowParams showParams;
    public final UnityBannerAd adResponse;


    public BannerShowTask(UnityBannerAdNetwork network, AdNetworkStandardShowParams showParams, UnityBannerAd adResponse) {
        this.network = network;
        this.showParams = showParams;
        this.adResponse = adResponse;
    }

    @Override
    public final void run() {

        UnityBannerAdNetwork network = this.network;
        AdNetworkStandardShowParams showParams = this.showParams;
        UnityBannerAd adResponse = this.adResponse;

        if (showParams.getAdContainer().getChildCount() == 0) {
            showParams.getAdContainer().addView(adResponse.bannerView);
            new ZoneIdHolder(showParams.getAdNetworkZoneId());
            network.onShowStart();
            // shown is set only after a successful show. From then on UnityBannerListener treats
            // later loads as refreshes and calls onBannerReady instead of onAdLoaded.
            network.shown = true;
        } else {
            network.onShowError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, showParams.getAdNetworkZoneId(),
                    "adContainer should not have child!"));
        }
    }
}
