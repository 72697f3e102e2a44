/*
 * Reports AdMob native banner load failures to the native banner adapter. Each failure becomes an
 * AdNetworkError2 with the requesting zone id, the AD_MOB network and the SDK's code and message.
 * Clicks are only logged and passed nowhere, and successful loads are not handled here.
 */
package admob;

import androidx.annotation.NonNull;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import adnetwork.AdNetworkError2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class NativeBannerAdListener extends AdListener {

    public final AdMobNativeBanner banner;
    public final GeneralAdRequestParams requestParams;

    public NativeBannerAdListener(AdMobNativeBanner banner, GeneralAdRequestParams requestParams) {
        this.banner = banner;
        this.requestParams = requestParams;
    }

    @Override
    public final void onAdClicked() {
        b0_2.e("AdMobNativeBanner", "onAdClicked");
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        b0_2.f("AdMobNativeBanner", "onFailed " + loadAdError.getCode());
        // Unlike the interstitial and rewarded load callbacks, this one does not call the base
        // method before reporting.
        banner.onRequestFailed(new AdNetworkError2(
                requestParams.getAdNetworkZoneId(),
                AdNetworkEnum.AD_MOB,
                loadAdError.getCode(),
                loadAdError.getMessage()));
    }
}
