// Stand-in for the Tapsell Plus SDK's logger under its obfuscated name b0_2 (the shrinker placed it
// in this package): tagged lines to Logcat; E is the SDK's debug flag.
package com.android.billingclient.api;

import android.util.Log;

public final class b0_2 {
    public static boolean E;

    public static void e(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void f(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void g(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void d(int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, String.valueOf(message) + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
    }

    public static String c(String tag) {
        return "TapsellPlus" + tag;
    }
}
