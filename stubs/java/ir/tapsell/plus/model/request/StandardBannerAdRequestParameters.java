// Stand-in for Tapsell Plus ir.tapsell.plus.model.request.StandardBannerAdRequestParameters: a
// standard banner request, with its size.
package ir.tapsell.plus.model.request;

import android.app.Activity;

import adnetwork.AdNetworkErrorCallback;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;

public class StandardBannerAdRequestParameters extends AdRequestParameters {
    private final TapsellPlusBannerType bannerType;

    public StandardBannerAdRequestParameters(String zoneId, TapsellPlusBannerType bannerType,
            AdRequestCallback adRequestCallback) {
        super(zoneId, AdTypeEnum.STANDARD_BANNER, adRequestCallback);
        this.bannerType = bannerType;
    }

    public TapsellPlusBannerType getBannerType() {
        return bannerType;
    }

    @Override
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
            AdNetworkErrorCallback adNetworksCallback, Map<String, String> extraParams) {
        return new StandardBannerAdRequestParams(activity, adNetworkZoneId, SdkPlatform.Android, extraParams, bannerType,
                adNetworksCallback);
    }
}
