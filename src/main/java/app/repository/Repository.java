/*
 * Base for per-zone ad caches. It holds cached models keyed by suggestion id, a queue of ids not
 * yet handed out, and a one-permit semaphore that fillCache and RepositoryManager.requestAd try to
 * take before starting a network request. Subclass success callbacks release the permit, store the
 * ad, notify and call fillCache. onRequestFailed releases the permit, posts the failure and calls
 * fillCache.
 */
package app.repository;

import android.content.Context;

import com.google.android.gms.internal.ads.ar0;
import com.google.android.gms.internal.ads.cq;

import ir.tapsell.sdk.CacheSize;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

import app.adid.SharedUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

public abstract class Repository<T extends TapsellAdModel, E extends BaseAdSuggestion> {

    public Context context;
    public String logTag = "RepositoryManager";
    public final String zoneId;
    public final String storeKey;
    /**
     * This is 1 for SMALL or MEDIUM and 0 otherwise. At 0, fillCache never starts a request.
     */
    public int minimumCacheSize;
    public cq cache;
    public AdRequestParams requestParams;
    public Semaphore requestSemaphore = new Semaphore(1);
    public TapsellAdRequestListener listener;
    /*
     * FIFO queue of the ids of cached ads not yet handed out
     * */
    public ArrayList<String> unusedAds;


    public Repository(Context context, String zoneId, CacheSize cacheSize) {
        this.context = context;
        this.zoneId = zoneId;
        this.storeKey = "STORE_" + zoneId;
        cache = new cq();
        unusedAds = new ArrayList<>();
        ar0.e(false, logTag, "create repository");
        if (cacheSize == CacheSize.SMALL || cacheSize == CacheSize.MEDIUM) {
            minimumCacheSize = 1;
            ar0.j(logTag, "set cache size 1", false);
            // At this point unusedAds is empty, so 0 < 1 holds: the permit is taken and the
            // subclass requestAd runs with null requestParams before the subclass constructor body
            // has run.
            fillCache();
        } else {
            minimumCacheSize = 0;
            ar0.j(logTag, "set cache size 0", false);
        }
    }


    public abstract void requestAd(AdRequestParams requestParams);

    /*
     * store ad into memory and queue its id as unused
     */
    public final void storeAd(T model) {
        ar0.j(logTag, "new ad stored in cache", false);
        ((HashMap) cache.t).put(model.getAdSuggestion().getSuggestionId().toString(), model);
        unusedAds.add(model.getAdSuggestion().getSuggestionId().toString());
    }

    public final void fillCache() {

        if (unusedAds.size() < minimumCacheSize) {
            ar0.j(logTag, "request ad to fill cache up to minimumCacheSize", false);
            // tryAcquire does not block. If a request is in flight this pass is skipped, and that
            // request's callback calls fillCache again when it finishes.
            if (!requestSemaphore.tryAcquire()) {
                ar0.d(false, 5, ar0.l(logTag), "previous request is still trying ...", null);
            } else {
                requestAd(requestParams);
            }
        }
    }

    public final void onRequestFailed(String message) {
        ar0.b(logTag, "request failed " + message);
        // The permit is released before fillCache so that the retry can acquire it.
        requestSemaphore.release();
        SharedUtils.postToMainThread(new FailedCallbackRunnable(this, message));
        fillCache();
    }
}
