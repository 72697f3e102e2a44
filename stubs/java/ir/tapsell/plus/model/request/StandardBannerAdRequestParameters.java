// Stand-in for Tapsell Plus ir.tapsell.plus.model.request.StandardBannerAdRequestParameters: a
// standard banner request, with its size.
package ir.tapsell.plus.model.request;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;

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
}
