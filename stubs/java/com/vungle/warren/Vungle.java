// Stand-in for the Vungle SDK's Vungle: init always succeeds (isInitialized() is true once its
// onSuccess has run); loadAd answers onAdLoad on the main thread and canPlayAd is then true;
// playAd reports start, reward, then end. failLoads(...) is the stand-in's own test hook: while
// set, loads answer onError with that message.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {
    private static final Set<String> loadedPlacements = new HashSet<>();
    private static boolean initialized;
    private static String loadError;
    private static Consent consent;

    private Vungle() {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        post(() -> {
            initialized = true;
            callback.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        String error = loadError;
        post(() -> {
            if (error != null) {
                callback.onError(placementId, new VungleException(error));
            } else {
                loadedPlacements.add(placementId);
                callback.onAdLoad(placementId);
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return loadedPlacements.contains(placementId);
    }

    /** adConfig: the play options (the code passes none). */
    public static void playAd(String placementId, Object adConfig, PlayAdCallback callback) {
        post(() -> {
            if (!loadedPlacements.remove(placementId)) {
                callback.onError(placementId, new VungleException("Placement " + placementId + " is not loaded"));
                return;
            }
            callback.onAdStart(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId);
        });
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        consent = status;
    }

    /** Test hook: loads fail with this message until called again with null. */
    public static void failLoads(String message) {
        loadError = message;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }
}
