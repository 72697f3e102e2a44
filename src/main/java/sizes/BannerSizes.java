package sizes;

import com.applovin.sdk.AppLovinAdSize;

import ir.tapsell.plus.TapsellPlusBannerType;

/**
 * The AppLovin banner size for a banner type; null for a type AppLovin has no size for.
 */
public final class BannerSizes {
    private BannerSizes() {
    }

    public static AppLovinAdSize toAppLovinSize(TapsellPlusBannerType type) {
        if (type == null) return null;
        switch (type) {
            case BANNER_320x50: return AppLovinAdSize.BANNER;
            case BANNER_728x90: return AppLovinAdSize.LEADER;
            case BANNER_300x250: return AppLovinAdSize.MREC;
            default: return null;
        }
    }
}
