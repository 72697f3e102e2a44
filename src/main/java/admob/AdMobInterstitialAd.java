/*
 * Requests and shows AdMob interstitials. A request stores the callback through the base class,
 * then passes a ParamTaskRunnable built from this adapter and the request params to n_2.a. A show
 * first checks that the stored response is an AdMobAdResponse holding an interstitial, and calls
 * onShowFailed if not. It then attaches a full-screen callback that turns dismiss, open and
 * show-failure events into onClosed, onOpened and onShowFailed. Finally it passes the response and
 * params to n_2.a in a SelectorRunnable.
 */
package admob;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import adnetwork.AdNetworkError2;
import adnetwork.AdRequestCallback2;
import adnetwork.ZoneIdHolder;
import ads.network.AdNetworkAdapter;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import task.ParamTaskRunnable;
import work.SelectorRunnable;

public final class AdMobInterstitialAd extends AdNetworkAdapter {

    /**
     * AdRequest handed in by the network when this adapter is created; it is final, so it cannot
     * be swapped for later loads.
     */
    public final AdRequest request;

    public AdMobInterstitialAd(AdRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public final void setRequestCallback(GeneralAdRequestParams requestParams, AdRequestCallback2 callback) {
        super.setRequestCallback(requestParams, callback);
        b0_2.e("AdMobInterstitial", "requestInterstitialAd() Called.");
        ir.tapsell.plus.n_2.a(new ParamTaskRunnable(3, this, requestParams));
    }

    @Override
    public final void setShowCallback(AdNetworkShowParams showParams) {
        super.setShowCallback(showParams);

        b0_2.e("AdMobInterstitial" , "showInterstitialAd() Called.");

        // instanceof is also false for a null response, so a missing response gets this same
        // wrong-type error.
        if (!(showParams.getAdResponse() instanceof AdMobAdResponse)) {
            b0_2.e("AdMobInterstitial" , "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name());
            onShowFailed(new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId(), "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_MOB.name()));
            return;
        }

        AdMobAdResponse adResponse = (AdMobAdResponse) showParams.getAdResponse();
        // A response built by another constructor, for example the rewarded one, has a null
        // interstitialAd and is refused here.
        if (adResponse.interstitialAd == null) {
            b0_2.e("AdMobInterstitial", "The Ad Is Null to Show!");
            onShowFailed(new AdNetworkError2(AdNetworkEnum.AD_MOB, showParams.getAdNetworkZoneId(), "The Ad Is Null to Show!"));
            return;
        }

        // The callback is attached before the response is passed on for showing, so events from
        // that show reach these handlers.
        adResponse.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                b0_2.e("AdMobInterstitial", "onInterstitialClosed");
                new ZoneIdHolder(showParams.getAdNetworkZoneId());
                onClosed();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                b0_2.f("AdMobInterstitial", "onInterstitialFailedToLoad " + adError.getCode());
                // The four-argument error form keeps the SDK's numeric code and message, unlike
                // the two show-time checks above, which pass only a text.
                onShowFailed(new AdNetworkError2(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_MOB, adError.getCode(), adError.getMessage()));
            }

            @Override
            public final void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                b0_2.e("AdMobInterstitial", "onInterstitialOpened");
                new ZoneIdHolder(showParams.getAdNetworkZoneId());
                onOpened();
            }
        });
        ir.tapsell.plus.n_2.a(new SelectorRunnable(1, adResponse, showParams));
    }
}
