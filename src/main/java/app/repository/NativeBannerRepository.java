/*
 * Fetches native banner suggestions for one zone and caches them. The flow matches
 * DirectRepository, with three differences: the request always uses the STREAMED cache type, the
 * stored model gets no cache time or zone id, and the platform version decides what follows
 * storing. On API 24 and above it notifies and refills right away. On 23 and below it instead
 * passes the icon URL and a creative image URL, with this repository, to
 * ir.tapsell.sdk.nativeads.d_2.a.
 */
package app.repository;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.ads.ar0;

import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellNativeBannerAdModel;

import net.ellazo.AdSdkApiService;
import net.ellazo.RetrofitClient;

import app.adid.SharedUtils;

import header.RequestHeader;

public final class NativeBannerRepository extends Repository<TapsellNativeBannerAdModel, NativeBannerAdSuggestion> implements NativeBannerAdSource {

    public NativeBannerRepository(Context context, String zoneId, CacheSize cacheSize) {
        super(context, zoneId, cacheSize);
    }

    @Override
    public final void requestAd(AdRequestParams requestParams) {
        ar0.j(logTag, "request ad ...", false);


        // The defaults use this repository's zone, the NATIVE_BANNER type and the TAPSELL
        // platform.
        if (requestParams == null)
            requestParams = new AdRequestParams(super.zoneId, AdTypeEnum.NATIVE_BANNER, null, null, SdkPlatformEnum.TAPSELL, null);

        SuggestionResultCallback resultCallback = new SuggestionResultCallback() {
            @Override
            public final void onSuggestionLoaded(BaseAdSuggestion adSuggestion) {
                final NativeBannerRepository nativeRepos = NativeBannerRepository.this;
                ar0.d(false, 4, ar0.g(), "successful ad request", null);
                // The permit is released before anything else, so a later fillCache can start
                // another request.
                requestSemaphore.release();
                final TapsellNativeBannerAdModel nativeBanner = new TapsellNativeBannerAdModel();
                nativeBanner.setAdSuggestion((NativeBannerAdSuggestion) adSuggestion);
                nativeRepos.storeAd(nativeBanner);
                // SDK_INT > 23 means API 24 and up. At 23 or below this branch neither posts a
                // NotifyAdAvailableRunnable nor calls fillCache itself.
                if (Build.VERSION.SDK_INT > 23) {
                    SharedUtils.postToMainThread(new NotifyAdAvailableRunnable(nativeRepos));
                    nativeRepos.fillCache();
                } else {
                    // older platforms load the icon and the creative image first
                    ir.tapsell.sdk.nativeads.d_2.a(context, nativeBanner.getAdSuggestion().getIconUrl(), nativeRepos);
                    String imageUrl = nativeBanner.getAdSuggestion().getCreative().getLandscapeStaticImageUrl();
                    ar0.e(true, logTag, "use landscape image");
                    // The landscape image is preferred. The portrait URL is used only when the
                    // landscape URL is null, and if both are null, null is passed on.
                    if (imageUrl == null) {
                        imageUrl = nativeBanner.getAdSuggestion().getCreative().getPortraitStaticImageUrl();
                        ar0.e(true, logTag, "use portrait image");
                    }
                    ir.tapsell.sdk.nativeads.d_2.a(context, imageUrl, nativeRepos);
                }
            }

            @Override
            public final void onFailed(String message) {
                onRequestFailed(message);
            }
        };
        ar0.j("AdManager", "request native banner ad ...", false);
        NativeBannerRequestCallback requestCallback = new NativeBannerRequestCallback(new NativeBannerSuggestionCallback(context, resultCallback));
        ar0.j("WebServices", "getNativeBannerSuggestions", false);
        // The cache type is fixed to STREAMED whatever requestParams.cacheType holds.
        RequestAdSuggestionJsonParams params = new RequestAdSuggestionJsonParams(requestParams.zoneId,
                CacheTypeEnum.STREAMED, ir.tapsell.sdk.utils.d_2.a().b(), requestParams.extraParams);
        ((AdSdkApiService) RetrofitClient.getApiService()).fetchNativeBannerSuggestions(RequestHeader.getValue(),
                requestParams.platform.name(), params).enqueue(requestCallback);
    }
}
