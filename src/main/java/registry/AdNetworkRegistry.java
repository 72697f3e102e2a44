/*
 * Keeps two static maps keyed by ad network: classNames, filled once at class load with the class
 * name of each network's consent handler, and instances, which starts empty; the single registry
 * object is made lazily by getInstance.
 */
package registry;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.model.AdNetworkEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Names each network's consent handler, and holds the one made for each network.
 */
public final class AdNetworkRegistry {
    private static AdNetworkRegistry instance;
    public static final Map<AdNetworkEnum, String> classNames = new HashMap<>();
    /**
     * A plain HashMap: the lock on getInstance guards only the instance field, not these maps.
     */
    public static final Map<AdNetworkEnum, GdprManagerBase> instances = new HashMap<>();

    static {
        // Nine networks are named; looking up any other key gives null.
        classNames.put(AdNetworkEnum.AD_MOB, "app.consent.AdMobGdprManager");
        classNames.put(AdNetworkEnum.UNITY_ADS, "app.consent.UnityAdsGdprManager");
        classNames.put(AdNetworkEnum.APPLOVIN, "app.consent.AppLovinGdprManager");
        classNames.put(AdNetworkEnum.VUNGLE, "app.consent.VungleGdprManager");
        classNames.put(AdNetworkEnum.CHARTBOOST, "app.consent.ChartboostGdprManager");
        classNames.put(AdNetworkEnum.MINTEGRAL, "app.consent.MintegralGdprManager");
        classNames.put(AdNetworkEnum.FACEBOOK, "app.consent.FacebookGdprManager");
        classNames.put(AdNetworkEnum.AD_COLONY, "app.consent.AdColonyGdprManager");
        classNames.put(AdNetworkEnum.TAPSELL, "app.consent.TapsellGdprManager");
    }

    public static synchronized AdNetworkRegistry getInstance() {
        if (instance == null) {
            instance = new AdNetworkRegistry();
        }
        return instance;
    }
}
