/*
 * Registers the Unity Ads network, starts the SDK with the configured app id, and maps each ad
 * format to the object that loads and shows it. Interstitial and rewarded zones share
 * UnityRewardedAdNetwork, since both show through UnityAds.show, and standard banners get
 * UnityBannerAdNetwork. Whether the network is usable depends on o.c for the
 * initialization-listener interface name, and the same check is repeated in supportsPreload and
 * requiresActivity.
 */
package ads.unity;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b0_2;
import com.unity3d.ads.UnityAds;

import adnetwork.AdNetwork;
import config.AdConfigHolder;
import app.util.ToastUtils;
import ir.tapsell.plus.o;
import ir.tapsell.plus.model.AdNetworkEnum;

public final class UnityAdNetwork extends AdNetwork {

    public UnityAdNetwork(Context context) {
        loadAdNetwork(AdNetworkEnum.UNITY_ADS);

        String unityAdId = AdConfigHolder.getInstance().config.unityAdId;
        if (o.c("com.unity3d.ads.IUnityAdsInitializationListener")) {

            // Initialization is only started here, and its result goes to UnityInitListener.
            // Nothing in these files waits for it before loading.
            UnityAds.initialize(context, unityAdId, new UnityInitListener());

        } else {
            b0_2.f("UnityAdImp","unity ads imp error");
        }
    }

    @Override public final boolean supportsPreload() {
        if (o.c("com.unity3d.ads.IUnityAdsInitializationListener")) {
            return true;
        } else {
            b0_2.f("UnityAdImp","unity ads imp error");
            return false;
        }
    }

    @Override public final boolean requiresActivity(Activity activity) {
        if (o.c("com.unity3d.ads.IUnityAdsInitializationListener")) {
            return true;
        } else {
            b0_2.f("UnityAdImp","unity ads imp error");
            ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, "unity ads imp error");
            return false;
        }
    }

    @Override public final void loadInterstitial(String adNetworkZoneId) {
        putAdShower(adNetworkZoneId, new UnityRewardedAdNetwork());
    }

    @Override public final void loadRewarded(String adNetworkZoneId) {
        putAdShower(adNetworkZoneId, new UnityRewardedAdNetwork());
    }

    @Override public final void loadStandardBanner(String adNetworkZoneId) {
        putAdShower(adNetworkZoneId, new UnityBannerAdNetwork());
    }
}
