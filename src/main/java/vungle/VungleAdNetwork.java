/*
 * Registers the Vungle network with the ad framework and starts the Vungle SDK with the configured
 * vungleId. Interstitial and rewarded loads each register a new VungleInterstitialAd or
 * VungleRewardedAd under the zone ID through putAdShower, and those adapters do the actual loading
 * and playing. requiresActivity, supportsPreload and initSdk first call o.c with the Vungle
 * InitCallback class name and return false or stop when it fails.
 */
package vungle;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b0_2;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ir.tapsell.plus.o;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.ShowParameter;

import ads.waterfall.WaterfallShowErrorHandler;
import adnetwork.AdNetwork;
import app.util.ToastUtils;
import config.AdConfigHolder;

public final class VungleAdNetwork extends AdNetwork {
    public VungleAdNetwork(Context context) {
        // loadAdNetwork runs before initSdk. initSdk reads the Vungle app ID from AdConfigHolder,
        // so that config must be set before construction.
        loadAdNetwork(AdNetworkEnum.VUNGLE);
        initSdk(context, AdConfigHolder.get().config.vungleId);
    }

    @Override
    public boolean requiresActivity(Activity activity) {
        // On failure this path also shows a short toast, which supportsPreload does not.
        if (!o.c("com.vungle.warren.InitCallback")) {
            b0_2.f("VungleImp", "vungle imp error");
            ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, "vungle imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean supportsPreload() {
        if (!o.c("com.vungle.warren.InitCallback")) {
            b0_2.f("VungleImp", "vungle imp error");
            return false;
        }
        return true;
    }

    @Override
    public void loadInterstitial(String zoneId) {
        putAdShower(zoneId, new VungleInterstitialAd());
    }

    @Override
    public void loadRewarded(String zoneId) {
        putAdShower(zoneId, new VungleRewardedAd());
    }

    @Override
    public void showAd(Activity activity, ShowParameter showParameter, String zoneId, AdTypeEnum adTypeEnum, WaterfallShowErrorHandler waterfallShowErrorHandler) {
        // The base showAd does the work; this override only adds a log call after it.
        super.showAd(activity, showParameter, zoneId, adTypeEnum, waterfallShowErrorHandler);
        b0_2.e("VungleImp", "showAd");
    }

    public final void initSdk(Context context, String appId) {
        if (!o.c("com.vungle.warren.InitCallback")) {
            b0_2.f("VungleImp", "vungle imp error");
            return;
        }
        b0_2.e("VungleImp", "initialize");
        // The init result arrives later in SdkInitCallback, which only logs it; the ad adapters
        // check Vungle.isInitialized at load time instead of waiting for it.
        Vungle.init(appId, context, new SdkInitCallback());
    }

    public class SdkInitCallback implements com.vungle.warren.InitCallback {
        private SdkInitCallback() {
        }

        @Override
        public void onAutoCacheAdAvailable(String placementId) {
        }

        @Override
        public void onError(VungleException vungleException) {
            b0_2.f("VungleImp", "onError:" + vungleException.getLocalizedMessage());
        }

        @Override
        public void onSuccess() {
            b0_2.e("VungleImp", "initialize successful");
        }
    }
}
