/*
 * Adapts Google Mobile Ads banners to BannerAdNetworkBase in three steps. requestAd queues an
 * IndexedRunnable built from the request params through n_2.a. showAd checks the AdMobAdResponse
 * from loading and queues a ShowBannerRunnable to attach its AdView. destroyAd releases that
 * AdView after the base cleanup.
 */
package admob;

import android.view.ViewGroup;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.AdRequest;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkRequest;
import adnetwork.AdNetworkSession;

import banner.BannerAdNetworkBase;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.n_2;

import jobs.IndexedRunnable;

public final class AdMobStandardBannerAdapter extends BannerAdNetworkBase {
    public final AdRequest adRequest;

    public AdMobStandardBannerAdapter(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void requestAd(StandardBannerAdRequestParams params, AdNetworkRequest callback) {
        super.requestAd(params, callback);
        n_2.a(new IndexedRunnable(3, this, params));
    }

    @Override
    public void showAd(AdNetworkStandardShowParams params) {
        // The show callback is stored before validation, so it is already set when either
        // reportError call below runs.
        showCallback = params.getAdNetworksShowCallback();
        b0_2.e("AdMobStandardBanner", "showStandardBannerAd() Called.");
        // instanceof also rejects a null response, sending it here instead of throwing on the
        // cast.
        if (!(params.getAdResponse() instanceof AdMobAdResponse)) {
            b0_2.e("AdMobStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            reportError(new AdNetworkError2(AdNetworkEnum.AD_MOB
                    , params.getAdNetworkZoneId()
                    , "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }
        AdMobAdResponse adResponse = (AdMobAdResponse) params.getAdResponse();
        // A null view is rejected here, before queuing, because ShowBannerRunnable would otherwise
        // hand null to addView.
        if (adResponse.adView == null) {
            b0_2.e("AdMobStandardBanner", "The Ad Is Null to Show!");
            reportError(new AdNetworkError2(AdNetworkEnum.AD_MOB, params.getAdNetworkZoneId()
                            , "The Ad Is Null to Show!"));
            return;
        }
        n_2.a(new ShowBannerRunnable(this, params, adResponse));
    }

    @Override
    public void destroyAd(AdNetworkSession adResponse, ViewGroup adContainerIfPossible) {
        super.destroyAd(adResponse, adContainerIfPossible);
        // Only AdMob responses own an AdView to destroy; any other session type gets just the base
        // cleanup.
        if (adResponse instanceof AdMobAdResponse) {
            ((AdMobAdResponse) adResponse).adView.destroy();
        }
    }

}
