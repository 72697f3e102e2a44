/*
 * Attaches a loaded AdMob banner view to the caller's container, but only when the container is
 * empty. The first attach calls notifyAdShown and sets adAttached, which StandardBannerListener
 * later reads to tell a refresh from a first load. A container that already has children gets an
 * error and the view is not added.
 */
package admob;

import adnetwork.AdNetworkError2;
import adnetwork.ZoneIdHolder;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public final class ShowBannerRunnable implements Runnable {
    public final AdMobStandardBannerAdapter adapter;
    public final AdNetworkStandardShowParams params;
    public final AdMobAdResponse response;

    public ShowBannerRunnable(AdMobStandardBannerAdapter adapter, AdNetworkStandardShowParams params, AdMobAdResponse response) {
        this.adapter = adapter;
        this.params = params;
        this.response = response;
    }

    @Override
    public void run() {
        // Requiring zero children stops a second show from stacking another banner into the same
        // container.
        if (params.getAdContainer().getChildCount() == 0) {
            params.getAdContainer().addView(response.adView);
            new ZoneIdHolder(params.getAdNetworkZoneId());
            adapter.notifyAdShown();
            adapter.adAttached = true;
        } else {
            adapter.reportError(
                    new AdNetworkError2(AdNetworkEnum.AD_MOB
                            , params.getAdNetworkZoneId()
                            , "adContainer should not have child!"));
        }
    }
}
