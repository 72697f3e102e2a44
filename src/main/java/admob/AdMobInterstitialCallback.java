/*
 * Receives the result of an AdMob interstitial load and reports it to the adapter that started it.
 * A failure becomes an AdNetworkError2 carrying the zone id, the AD_MOB network and the SDK's code
 * and message, and goes to onRequestFailed. A success wraps the loaded ad in an AdMobAdResponse
 * for the same zone and goes to onRequestSuccess.
 */
package admob;

import androidx.annotation.NonNull;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adnetwork.AdNetworkError2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {

    public final AdMobInterstitialAd interstitial;
    public final GeneralAdRequestParams requestParams;

    public AdMobInterstitialCallback(AdMobInterstitialAd interstitial, GeneralAdRequestParams requestParams) {
        this.interstitial = interstitial;
        this.requestParams = requestParams;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        b0_2.f("AdMobInterstitial", "onInterstitialFailedToLoad " + loadAdError.getCode());
        interstitial.onRequestFailed(new AdNetworkError2(
                requestParams.getAdNetworkZoneId(),
                AdNetworkEnum.AD_MOB,
                loadAdError.getCode(),
                loadAdError.getMessage()));
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        b0_2.e("AdMobInterstitial", "onInterstitialLoaded");
        // The zone id is read from the original request params, so the response stays tied to the
        // zone that asked for it.
        interstitial.onRequestSuccess(new AdMobAdResponse(interstitialAd, requestParams.getAdNetworkZoneId()));
    }
}
