// Stand-in for Tapsell Plus ir.tapsell.plus.model.AdNetworkEnum: the networks of a waterfall.
package ir.tapsell.plus.model;

public enum AdNetworkEnum {
    TAPSELL, AD_MOB, UNITY_ADS, APPLOVIN, VUNGLE, CHARTBOOST, FACEBOOK, MINTEGRAL, AD_COLONY
}
