// Stand-in for Tapsell Plus ir.tapsell.plus.model.AdTypeEnum: the ad types.
package ir.tapsell.plus.model;

public enum AdTypeEnum {
    REWARDED_VIDEO, INTERSTITIAL, STANDARD_BANNER, NATIVE_BANNER, NATIVE_VIDEO
}
