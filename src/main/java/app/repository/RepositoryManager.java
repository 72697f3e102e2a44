/*
 * Process-wide registry that maps zone ids to their Repository, creating one on first use.
 * requestAd finds or creates the repository, records the parameters and listener, starts a request
 * when nothing is queued and no request is running, then posts a NotifyAdAvailableRunnable and
 * tops up the cache. getAd reads a cached model by zone and suggestion id.
 */
package app.repository;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.ar0;

import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

import app.adid.SharedUtils;

import java.util.HashMap;

public final class RepositoryManager {

    public Context context;
    public HashMap<String, Repository> repositories;
    public static volatile RepositoryManager instance;

    /**
     * Double-checked locking on the volatile field creates the instance once. Only the application
     * context is kept, and the context given on later calls is ignored.
     */
    public static RepositoryManager getInstance(Context context) {
        if (instance == null)
            synchronized (RepositoryManager.class) {
                if (instance == null) {
                    instance = new RepositoryManager(context.getApplicationContext());
                }
            }
        return instance;
    }

    public RepositoryManager(Context context) {
        this.context = context;
        repositories = new HashMap<>();
    }

    /**
     * Repositories created here get CacheSize.NONE, so their minimumCacheSize is 0 and they never
     * prefetch.
     */
    public final <T extends TapsellAdModel, E extends BaseAdSuggestion> Repository<T, E> getRepository(String zoneId, AdTypeEnum adType) {
        try {
            Repository<T,E> repository = repositories.get(zoneId);
            return repository == null ? createRepository(zoneId, adType, CacheSize.NONE) : repository;
        } catch (Exception e) {
            ar0.b("Repository", "getCache: failed:" + e.getMessage());
            return null;
        }
    }

    @Nullable
    public final <T extends TapsellAdModel, E extends BaseAdSuggestion> Repository<T, E> createRepository(String zoneId, AdTypeEnum adTypeEnum, CacheSize cacheSize) {
        // getAd passes a null type, so asking for an unknown zone through getAd returns null
        // without creating anything.
        if (adTypeEnum == null) {
            ar0.d(false, 5, ar0.l("Repository"), "createCache failed: zoneId:" + zoneId, null);
            return null;
        }

        Repository repository;

        // The four direct and full-screen types share DirectRepository. Any other type returns
        // null and registers nothing.
        switch (adTypeEnum) {

            case NATIVE_BANNER:
                repository = new NativeBannerRepository(context, zoneId, cacheSize);
                break;
            case DIRECT_AD:
            case INTERSTITIAL_VIDEO:
            case INTERSTITIAL_BANNER:
            case REWARDED_VIDEO:
                repository = new DirectRepository(context, zoneId, cacheSize);
                break;
            default:
                return null;
        }
        // Any existing repository for the zone is replaced.
        repositories.put(zoneId, repository);
        return repository;
    }

    @Nullable
    public final <T extends TapsellAdModel, E extends BaseAdSuggestion> T getAd(String zoneId, String adId) {
        if (zoneId == null || adId == null)
            return null;

        Repository<T, E> repository = getRepository(zoneId, null);
        // An id not in the cache map yields null.
        return repository == null ? null : (T) ((HashMap) repository.cache.t).get(adId);
    }

    public final <T extends TapsellAdModel, E extends BaseAdSuggestion> void requestAd(AdRequestParams params) {
        Repository<T, E> repository = getRepository(params.zoneId, params.adType);
        if (repository == null)
            return;
        repository.requestParams = params;
        repository.listener = params.listener;
        // A request starts only when nothing is queued. If ids are queued, the runnable posted
        // below hands out the oldest one instead.
        if (repository.unusedAds.isEmpty()) {
            ar0.j(repository.logTag, "unusedAds is empty", false);
            if (!repository.requestSemaphore.tryAcquire()) {
                ar0.d(false, 5, ar0.l(repository.logTag), "previous request is still trying ...", null);
            } else {
                repository.requestAd(repository.requestParams);
            }
        }
        // This is posted even right after a request starts. If the queue is still empty when it
        // runs, it does nothing, and the success callback posts another.
        SharedUtils.postToMainThread(new NotifyAdAvailableRunnable(repository));
        // With a minimum of 0 this does nothing. With 1, if a request was just started, the permit
        // is held and fillCache skips.
        repository.fillCache();
    }


}
