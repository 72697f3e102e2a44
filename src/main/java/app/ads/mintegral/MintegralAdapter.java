/*
 * Registers the Mintegral network with the ad framework and creates one format object per zone for
 * each ad type. The constructor runs loadAdNetwork, then tests the MBridge SDK class name with
 * o.c. If that test passes, it reads the app id and key from the shared AdConfigHolder and hands a
 * MintegralInitTask to n_2.a. initSdk builds the SDK configuration map from the same id and key,
 * sets consent, and initializes the SDK. The two override checks repeat the class-name test before
 * a request and before a show.
 */
package app.ads.mintegral;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.b0_2;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

import adnetwork.AdNetwork;

import app.util.ToastUtils;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.n_2;
import ir.tapsell.plus.o;

import config.AdConfigHolder;

import java.util.Map;

public final class MintegralAdapter extends AdNetwork {
    public MintegralAdapter(Context context) {
        loadAdNetwork(AdNetworkEnum.MINTEGRAL);

        // When the test fails, the constructor only logs and returns: loadAdNetwork has already
        // run, but no init task is queued.
        if (!o.c("com.mbridge.msdk.MBridgeSDK")) {
            b0_2.f("MintegralImp", "mintegral imp error");
            return;
        }
        String appId = AdConfigHolder.getInstance().config.mintegralId;
        String appKey = AdConfigHolder.getInstance().config.mintegralKey;

        n_2.a(new ir.tapsell.plus.MintegralInitTask(this, context, appId, appKey));
    }

    public static void initSdk(Context context, String appId, String appKey) {
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        Map configurationMap = sdk.getMBConfigurationMap(appId, appKey);
        // Both this call and init cast the application context to Application; any other type
        // would throw ClassCastException here.
        sdk.setConsentStatus((Application) context.getApplicationContext(), 1);
        sdk.init(configurationMap, (Application) context.getApplicationContext(), new SDKInitStatusListener() {
        });

    }

    @Override
    public final boolean supportsPreload() {
        b0_2.e("MintegralImp", "checkClassExistInRequest");
        if (!o.c("com.mbridge.msdk.MBridgeSDK")) {
            b0_2.f("MintegralImp", "mintegral imp error");
            return false;
        }
        return true;
    }

    @Override
    public final boolean requiresActivity(Activity activity) {
        b0_2.e("MintegralImp", "checkClassExistInShowing");
        if (!o.c("com.mbridge.msdk.MBridgeSDK")) {
            b0_2.f("MintegralImp", "mintegral imp error");
            ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, "mintegral imp error");
            return false;
        }
        return true;
    }

    @Override
    public final void loadInterstitial(String adNetworkZoneId) {
        // Each load call builds a new format object and stores it under the given zone id with
        // putAdShower.
        MintegralInterstitial interstitial = new MintegralInterstitial();
        putAdShower(adNetworkZoneId, interstitial);
    }

    @Override
    public final void loadRewarded(String adNetworkZoneId) {
        MintegralRewardedVideo rewardedVideo = new MintegralRewardedVideo();
        putAdShower(adNetworkZoneId, rewardedVideo);
    }

    @Override
    public final void loadStandardBanner(String adNetworkZoneId) {
        MintegralBanner standardBannerAdNetwork = new MintegralBanner();
        putAdShower(adNetworkZoneId, standardBannerAdNetwork);
    }
}
