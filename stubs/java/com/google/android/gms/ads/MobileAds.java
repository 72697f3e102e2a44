// Stand-in for Google Mobile Ads (AdMob) MobileAds: initialising always succeeds, no network.
// failLoads(...) is the stand-in's own test hook: while set, every load answers with that error.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private static LoadAdError loadError;

    /** Nothing to set up here: initialising always succeeds. */
    public static void initialize(Context context) {
    }

    /** Test hook: loads fail with this code and message until called again with a null message. */
    public static void failLoads(int code, String message) {
        loadError = message == null ? null : new LoadAdError(code, message);
    }

    /** The error a load answers with now, or null when it fills. */
    public static LoadAdError loadError() {
        return loadError;
    }

    /** Runs an SDK answer on the main thread, as the SDK delivers its callbacks. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
