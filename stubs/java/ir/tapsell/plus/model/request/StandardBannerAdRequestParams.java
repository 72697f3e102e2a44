// Stand-in for Tapsell Plus ir.tapsell.plus.model.request.StandardBannerAdRequestParams: a standard
// banner request as one network of the waterfall gets it.
package ir.tapsell.plus.model.request;

import android.app.Activity;

import adnetwork.AdNetworkErrorCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;

public class StandardBannerAdRequestParams extends GeneralAdRequestParams {
    private final TapsellPlusBannerType tapsellPlusBannerType;

    public StandardBannerAdRequestParams(Activity activity, String adNetworkZoneId, SdkPlatform sdkPlatform,
            Map<String, String> extraParams, TapsellPlusBannerType tapsellPlusBannerType, AdNetworkErrorCallback adNetworksCallback) {
        super(activity, adNetworkZoneId, AdTypeEnum.STANDARD_BANNER, sdkPlatform, extraParams, adNetworksCallback);
        this.tapsellPlusBannerType = tapsellPlusBannerType;
    }

    public TapsellPlusBannerType getTapsellPlusBannerType() {
        return tapsellPlusBannerType;
    }
}
