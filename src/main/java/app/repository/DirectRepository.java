/*
 * Fetches direct-ad suggestions for one zone and caches each one. requestAd fills in default
 * parameters when none are given, wraps an inline result callback in DirectSuggestionCallback and
 * DirectRequestCallback, and enqueues the API call. On success the callback releases the request
 * permit, stores a TapsellAd, posts a NotifyAdAvailableRunnable to the main thread and tops up the
 * cache. Failures go to Repository.onRequestFailed.
 */
package app.repository;

import android.content.Context;

import com.google.android.gms.internal.ads.ar0;

import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.requestModels.RequestAdSuggestionJsonParams;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;

import net.ellazo.AdSdkApiService;
import net.ellazo.RetrofitClient;

import app.adid.SharedUtils;

import header.RequestHeader;

import report.ErrorReporter;
import report.ReportLevel;

import java.util.Calendar;
import java.util.Random;

public final class DirectRepository extends Repository<TapsellAd, DirectAdSuggestion> {

    public String logTag2 = "DirectRepositoryManager";

    public DirectRepository(Context context, String zoneId, CacheSize cacheSize) {
        super(context, zoneId, cacheSize);
    }

    @Override
    public final void requestAd(AdRequestParams requestParams) {
        ar0.j(logTag2, "request ad ...", false);

        // This is null when fillCache runs before RepositoryManager.requestAd has set
        // requestParams, for example from the base constructor with a SMALL or MEDIUM cache size.
        // The defaults use this repository's zone and the TAPSELL platform.
        if (requestParams == null) {
            ar0.d(false, 5, ar0.l(logTag2), "requestParam is null: Creating requestParam with global zoneId:" + super.zoneId, null);
            requestParams = new AdRequestParams(super.zoneId, AdTypeEnum.DIRECT_AD, null, null, SdkPlatformEnum.TAPSELL, null);
        }


        ar0.j(logTag2, "request ad: zoneId" + requestParams.zoneId, false);
        SuggestionResultCallback resultCallback = new SuggestionResultCallback() {
            @Override
            public final void onSuggestionLoaded(BaseAdSuggestion adSuggestion) {
                ar0.j(logTag2, "successful ad request", false);
                // The permit was taken by fillCache or RepositoryManager.requestAd before this
                // request started. Releasing it first lets the fillCache call below acquire it
                // again.
                requestSemaphore
                        .release();
                TapsellAd directStanding = new TapsellAd();
                directStanding.setAdSuggestion((DirectAdSuggestion) adSuggestion);
                directStanding.setCacheTime(Calendar.getInstance().getTimeInMillis());
                // This is the repository's own zoneId field, not requestParams.zoneId. The cache
                // time is the current wall-clock time in milliseconds.
                directStanding.setZoneId(zoneId);
                storeAd(directStanding);
                // The ad is stored before the runnable is posted, so the id is already in
                // unusedAds when the runnable runs.
                SharedUtils.postToMainThread(new NotifyAdAvailableRunnable(DirectRepository.this));
                // With a minimum of 1, unusedAds now holds one id, so 1 < 1 is false and no new
                // request starts. With a minimum of 0 nothing is ever requested.
                fillCache();
            }

            @Override
            public final void onFailed(String s) {
                onRequestFailed(s);
            }
        };
        ar0.j("AdManager", "request direct ad ...", false);
        DirectRequestCallback requestCallback = new DirectRequestCallback(new DirectSuggestionCallback(context, resultCallback));
        ar0.j("WebServices", "getAllSuggestions", false);
        if (requestParams.zoneId == null) {
            ar0.b("WebServices", "ensureZoneId: ZoneId is null");
            // only a sample of about 30% of these cases is reported
            if (new Random().nextInt(100) >= 70) {
                ErrorReporter.getInstance().report(context, "ensureZoneId: ZoneId is null", ReportLevel.ERROR);
            }
        }
        // The cache type is passed through from the request parameters and is null for the
        // defaults above, whereas the native banner repository always sends STREAMED.
        RequestAdSuggestionJsonParams params = new RequestAdSuggestionJsonParams(requestParams.zoneId,
                requestParams.cacheType, ir.tapsell.sdk.utils.d_2.a().b(), requestParams.extraParams);
        ((AdSdkApiService) RetrofitClient.getApiService()).fetchDirectSuggestions(RequestHeader.getValue(),
                requestParams.platform.name(), params).enqueue(requestCallback);
    }

}
