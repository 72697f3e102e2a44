// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.AdTypeEnum: the ad types of a zone.
package ir.tapsell.sdk.models;

public enum AdTypeEnum {
    DIRECT_AD, NATIVE_BANNER, REWARDED_VIDEO, INTERSTITIAL_BANNER, INTERSTITIAL_VIDEO
}
