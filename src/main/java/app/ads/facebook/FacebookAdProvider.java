/*
 * Plugs the Audience Network SDK into the AdNetwork framework. The constructor registers the
 * network and starts SDK initialization, and the capability checks answer true only when o.c
 * passes for both SDK class names. The load methods register a fresh interstitial or rewarded
 * adapter under the given key. Because the same two-name check guards initialization, preload
 * support and activity use, a build without the SDK classes skips initialization and answers
 * false.
 */
package app.ads.facebook;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b0_2;
import com.facebook.ads.AudienceNetworkAds;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.o;

import adinit.FacebookInitListener;
import adnetwork.AdNetwork;
import ads.waterfall.WaterfallShowErrorHandler;
import app.util.ToastUtils;

public final class FacebookAdProvider extends AdNetwork {
    public FacebookAdProvider(Context context) {
        loadAdNetwork(AdNetworkEnum.FACEBOOK);
        // Initialization runs only when both checks pass; otherwise the constructor just reports
        // the error and the SDK is never initialized.
        if (o.c("com.facebook.ads.AudienceNetworkAds") && o.c("com.facebook.FacebookSdk")) {
            b0_2.e("FacebookImp", "initialize");
            AudienceNetworkAds.buildInitSettings(context).withInitListener(new FacebookInitListener()).initialize();
            return;
        }
        b0_2.f("FacebookImp", "facebook imp error");
    }

    @Override // adnetwork.AdNetwork
    public final void showAd(Activity activity, ShowParameter showParameter, String showId, AdTypeEnum adType, WaterfallShowErrorHandler handler) {
        super.showAd(activity, showParameter, showId, adType, handler);
        b0_2.e("FacebookImp", "showAd");
    }

    @Override // adnetwork.AdNetwork
    public final boolean supportsPreload() {
        if (o.c("com.facebook.ads.AudienceNetworkAds") && o.c("com.facebook.FacebookSdk")) {
            return true;
        }
        b0_2.f("FacebookImp", "facebook imp error");
        return false;
    }

    @Override // adnetwork.AdNetwork
    public final boolean requiresActivity(Activity activity) {
        if (o.c("com.facebook.ads.AudienceNetworkAds") && o.c("com.facebook.FacebookSdk")) {
            return true;
        }
        b0_2.f("FacebookImp", "facebook imp error");
        // Unlike supportsPreload, this failure path also shows a short toast to the user.
        ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, "facebook imp error");
        return false;
    }

    @Override // adnetwork.AdNetwork
    public final void loadInterstitial(String str) {
        // Each call creates a new adapter instance for the key.
        putAdShower(str, new FacebookInterstitialNetwork());
    }

    @Override // adnetwork.AdNetwork
    public final void loadRewarded(String str) {
        putAdShower(str, new FacebookRewardedVideoNetwork());
    }
}
