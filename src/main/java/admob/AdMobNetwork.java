/*
 * Sets up the AdMob network and creates its adapters for each format. The constructor registers
 * AD_MOB through loadAdNetwork. It calls MobileAds.initialize only when o.c returns true for the
 * MobileAds class name. The two check methods repeat that test and return its result. Each load
 * method builds an AdRequest from adapter.buildRequest and stores a new adapter for its format
 * under the given name with putAdShower.
 */
package admob;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import adnetwork.AdNetwork;
import config.AdConfigHolder;
import ir.tapsell.plus.model.AdNetworkEnum;
import app.util.ToastUtils;

public final class AdMobNetwork extends AdNetwork {

    public AdMobNetwork(Context context) {
        AdNetworkEnum adNetwork = AdNetworkEnum.AD_MOB;
        loadAdNetwork(adNetwork);
        String adMobId = AdConfigHolder.getInstance().config.adMobId;
        String TAG = "AdMobImp";
        if (ir.tapsell.plus.o.c("com.google.android.gms.ads.MobileAds")) {
            b0_2.e(TAG, "initialize");
            MobileAds.initialize(context);
        } else {
            b0_2.f(TAG, "admob imp error");
        }
    }

    @Override
    public final boolean supportsPreload() {
        String TAG = "AdMobImp";
        b0_2.e(TAG, "checkClassExistInRequest");
        if (!ir.tapsell.plus.o.c("com.google.android.gms.ads.MobileAds")) {
            b0_2.f(TAG, "admob imp error");
            return false;
        }
        return true;
    }

    @Override
    public final boolean requiresActivity(Activity activity) {
        String TAG = "AdMobImp";
        b0_2.e(TAG, "checkClassExistInShowing");
        if (!ir.tapsell.plus.o.c("com.google.android.gms.ads.MobileAds")) {
            b0_2.f(TAG, "admob imp error");
            // Only this show-time check also shows a short toast when o.c returns false; the
            // request-time check just returns false.
            ToastUtils.showToast(android.widget.Toast.LENGTH_SHORT, "admob imp error");
            return false;
        }

        return true;
    }

    @Override
    public final void loadInterstitial(String name) {
        // The cast assumes buildRequest returns an AdRequest for this network. The four load
        // methods differ only in the adapter class they wrap that request in.
        AdRequest request = (AdRequest) adapter.buildRequest();
        putAdShower(name, new AdMobInterstitialAd(request));
    }

    @Override
    public final void loadNativeBanner(String name) {
        AdRequest request = (AdRequest) adapter.buildRequest();
        putAdShower(name, new AdMobNativeBanner(request));
    }

    @Override
    public final void loadRewarded(String name) {
        AdRequest request = (AdRequest) adapter.buildRequest();
        putAdShower(name, new AdMobRewardedAdapter(request));
    }

    @Override
    public final void loadStandardBanner(String name) {
        AdRequest request = (AdRequest) adapter.buildRequest();
        putAdShower(name, new AdMobStandardBannerAdapter(request));
    }
}
