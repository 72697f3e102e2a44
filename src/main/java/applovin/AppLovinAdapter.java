/*
 * Connects the AppLovin network to the mediation layer. The constructor tags the adapter as
 * APPLOVIN and starts the AppLovin SDK with the app id from AdConfigHolder. Each load method
 * stores a new format-specific object under the zone id through putAdShower. supportsPreload and
 * requiresActivity both return false, after a b0_2.f call, when o.c rejects the AppLovin SDK
 * settings class name, and requiresActivity also shows a short toast in that case.
 */
package applovin;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b0_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.o;

import adnetwork.AdNetwork;
import config.AdConfigHolder;
import app.util.ToastUtils;

public final class AppLovinAdapter extends AdNetwork {
    @Override
    public final boolean supportsPreload() {
        if (!o.c("com.applovin.sdk.AppLovinSdkSettings")) {
            b0_2.f("AppLovinImp", "applovin imp error");
            return false;
        }
        return true;
    }

    @Override
    public final void loadStandardBanner(String adNetworkZoneId) {
        putAdShower(adNetworkZoneId, new AppLovinBannerAd());
    }

    @Override
    public final void loadInterstitial(String adNetworkZoneId) {
        putAdShower(adNetworkZoneId, new AppLovinInterstitialAd());
    }

    @Override
    public final boolean requiresActivity(Activity activity) {
        if (!o.c("com.applovin.sdk.AppLovinSdkSettings")) {
            b0_2.f("AppLovinImp", "applovin imp error");
            ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, "applovin imp error");
            return false;
        }
        return true;
    }

    @Override
    public final void loadRewarded(String adNetworkZoneId) {
        putAdShower(adNetworkZoneId, new AppLovinRewardedAd());
    }

    public AppLovinAdapter(Context context) {
        // The network tag is set before initialize runs, so it is in place even when the SDK does
        // not start.
        loadAdNetwork(AdNetworkEnum.APPLOVIN);
        initialize(context, AdConfigHolder.getInstance().config.appLovinId);
    }

    /**
     * The SDK starts only when o.c accepts the settings class name and o.d returns false for the
     * id. When o.d returns true, the method returns without logging, unlike the o.c failure path.
     */
    public static void initialize(Context context, String appLovinId) {
        b0_2.e("AppLovinImp", "initialize");
        if (o.c("com.applovin.sdk.AppLovinSdkSettings")) {
            if (!o.d(appLovinId)) {
                // The id is passed with default AppLovinSdkSettings and the given context.
                AppLovinSdk.getInstance(appLovinId, new AppLovinSdkSettings(), context).initializeSdk();
                return;
            }
            return;
        }
        b0_2.f("AppLovinImp", "applovin imp error");
    }
}
