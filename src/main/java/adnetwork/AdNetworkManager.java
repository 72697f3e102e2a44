/*
 * Keeps one AdNetwork per AdNetworkEnum, created on the first initAdNetwork call for that network
 * and returned by getAdNetwork. Creation goes through a switch that copies the network's
 * credentials from the AdNetworkModel params into the shared AdConfigHolder keys and then builds
 * the matching adapter. All but one adapter get the Context. Enum values with no case fall back to
 * the Tapsell adapter and store no key.
 */
package adnetwork;

import android.content.Context;

import com.android.billingclient.api.b0_2;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkModel;

import adcolony.AdColonyAdNetwork;
import admob.AdMobNetwork;
import ads.unity.UnityAdNetwork;
import adapter.chartboost.ChartboostAdNetwork;
import app.ads.facebook.FacebookAdProvider;
import applovin.AppLovinAdapter;
import app.ads.mintegral.MintegralAdapter;
import vungle.VungleAdNetwork;

import java.util.HashMap;

public final class AdNetworkManager {
    /**
     * Keyed by network; getAdNetwork returns null for a network that was never initialized.
     */
    public final HashMap<AdNetworkEnum, AdNetwork> adNetworks = new HashMap<>();

    public final void initAdNetwork(Context context, AdNetworkEnum adNetworkEnum, AdNetworkModel adNetworkModel) {
        b0_2.e("AdNetworkManager", "initAdNetwork");
        // Only the first call per network builds an adapter. Later calls change nothing, even with
        // a different AdNetworkModel, so new credentials from them are not applied.
        if (!adNetworks.containsKey(adNetworkEnum)) {
            b0_2.e("AdNetworkManager", "adNetwork " + adNetworkEnum.name() + " added to HashMap");
            adNetworks.put(adNetworkEnum, getAdNetworkClassByName(adNetworkEnum, context, adNetworkModel));
        }
    }

    public final AdNetwork getAdNetwork(AdNetworkEnum adNetworkEnum) {
        b0_2.e("AdNetworkManager", "getAdNetwork");
        return adNetworks.get(adNetworkEnum);
    }

    private static AdNetwork getAdNetworkClassByName(AdNetworkEnum adNetworkEnum, Context context, AdNetworkModel adNetworkModel) {
        b0_2.e("AdNetworkManager", "getAdNetworkClassByName " + adNetworkEnum);
        // Each case writes the id before it constructs the adapter, so the keys already hold it
        // while the constructor runs.
        switch (adNetworkEnum) {
            case VUNGLE:
                b0_2.e("AdNetworkManager", "init vungle");
                config.AdConfigHolder.getInstance().keys.vungleId = adNetworkModel.getParams().getId();
                return new VungleAdNetwork(context);
            case AD_MOB:
                b0_2.e("AdNetworkManager", "init adMob");
                config.AdConfigHolder.getInstance().keys.adMobId = adNetworkModel.getParams().getId();
                return new AdMobNetwork(context);
            case AD_COLONY:
                b0_2.e("AdNetworkManager", "init adColony");
                config.AdConfigHolder.getInstance().keys.adColonyId = adNetworkModel.getParams().getId();
                return new AdColonyAdNetwork();
            case APPLOVIN:
                b0_2.e("AdNetworkManager", "init applovin");
                config.AdConfigHolder.getInstance().keys.appLovinId = adNetworkModel.getParams().getId();
                return new AppLovinAdapter(context);
            case TAPSELL:
                b0_2.e("AdNetworkManager", "init tapsell");
                config.AdConfigHolder.getInstance().keys.tapsellId = adNetworkModel.getParams().getId();
                return new ir.tapsell.plus.adNetworks.tapsell.TapsellAdNetwork(context);
            case UNITY_ADS:
                b0_2.e("AdNetworkManager", "init unity");
                config.AdConfigHolder.getInstance().keys.unityAdId = adNetworkModel.getParams().getId();
                return new UnityAdNetwork(context);
            case MINTEGRAL:
                b0_2.e("AdNetworkManager", "init mintegral");
                config.AdConfigHolder.getInstance().keys.mintegralId = adNetworkModel.getParams().getId();
                // Besides the id, this network also stores the key from the params.
                config.AdConfigHolder.getInstance().keys.mintegralKey = adNetworkModel.getParams().getKey();
                return new MintegralAdapter(context);
            case FACEBOOK:
                b0_2.e("AdNetworkManager", "init facebook");
                config.AdConfigHolder.getInstance().keys.facebookId = adNetworkModel.getParams().getId();
                return new FacebookAdProvider(context);
            case CHARTBOOST:
                b0_2.e("AdNetworkManager", "init chartBoost");
                config.AdConfigHolder.getInstance().keys.chartBoostId = adNetworkModel.getParams().getId();
                // Besides the id, this network also stores the signature from the params.
                config.AdConfigHolder.getInstance().keys.chartBoostSig = adNetworkModel.getParams().getSignature();
                return new ChartboostAdNetwork(context);
            // Builds the same adapter as the TAPSELL case but leaves every key unchanged.
            default:
                return new ir.tapsell.plus.adNetworks.tapsell.TapsellAdNetwork(context);
        }
    }
}
