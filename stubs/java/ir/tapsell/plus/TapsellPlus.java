// Stand-in for Tapsell Plus ir.tapsell.plus.TapsellPlus, the SDK's public entry: no network.
// Initialising succeeds, keeps the app key and a user id for the waterfall and marks the SDK
// initialised (e_2.b); a request fills on the main thread with a new response id (unless a test
// asks through setRequestFailure for it to fail); showing a filled response reports opened,
// rewarded (rewarded video only) and closed, and a response id that is unknown or already shown
// reports an error.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class TapsellPlus {
    private static final Map<String, TapsellPlusAdModel> filled = new HashMap<>();
    private static volatile String requestFailure;

    private TapsellPlus() {
    }

    /** Test hook: with a message, every later request fails with it; with null, requests fill again. */
    public static void setRequestFailure(String message) {
        requestFailure = message;
    }

    public static void initialize(Context context, String appKey, TapsellPlusInitListener listener) {
        m_2.init(context);
        // The app key and a user id are kept for the waterfall requests (PREF_APP_ID, PREF_USER_ID).
        m_2.a().d("PREF_APP_ID", appKey);
        if (m_2.a().c("PREF_USER_ID") == null) m_2.a().d("PREF_USER_ID", UUID.randomUUID().toString());
        e_2.b = true;
        n_2.a(() -> listener.onInitializeSuccess(AdNetworks.TAPSELLPLUS));
    }

    public static void requestRewardedVideoAd(Activity activity, String zoneId, AdRequestCallback callback) {
        request(zoneId, callback);
    }

    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        request(zoneId, callback);
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        show(responseId, listener, true);
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        show(responseId, listener, false);
    }

    private static void request(String zoneId, AdRequestCallback callback) {
        String failure = requestFailure;
        n_2.a(() -> {
            if (failure != null) {
                callback.error(failure);
                return;
            }
            TapsellPlusAdModel model = new TapsellPlusAdModel(UUID.randomUUID().toString(), zoneId);
            synchronized (filled) {
                filled.put(model.getResponseId(), model);
            }
            callback.response(model);
        });
    }

    private static void show(String responseId, AdShowListener listener, boolean rewarded) {
        n_2.a(() -> {
            TapsellPlusAdModel model;
            synchronized (filled) {
                model = responseId == null ? null : filled.remove(responseId);
            }
            if (model == null) {
                listener.onError(new TapsellPlusErrorModel(responseId, null, "No ad is ready for this response id."));
                return;
            }
            listener.onOpened(model);
            if (rewarded) listener.onRewarded(model);
            listener.onClosed(model);
        });
    }
}
