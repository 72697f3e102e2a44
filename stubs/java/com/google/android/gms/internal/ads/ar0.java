// Stand-in for the ad SDK's shrunk logging / main-thread helper that the build gave the name
// com.google.android.gms.internal.ads.ar0 (used by app/repository, app/scar, app/adid, deviceinfo,
// net/ellazo): the log calls go to android.util.Log, p(Runnable) runs on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ar0 {
    private static final String TAG = "Ads";

    private ar0() {
    }

    /** Logs an error message. */
    public static void k(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Logs an error message under a tag. */
    public static void b(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** Logs a throwable under a tag. */
    public static void c(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    /** Logs at the given priority (android.util.Log's), with the throwable when there is one. */
    public static void d(boolean always, int priority, String tag, String message, Throwable throwable) {
        String text = throwable == null ? String.valueOf(message) : message + "\n" + Log.getStackTraceString(throwable);
        Log.println(priority, tag, text);
    }

    /** Logs a debug message under a tag. */
    public static void e(boolean always, String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Logs a debug message under a tag. */
    public static void j(String tag, String message, boolean always) {
        Log.d(tag, String.valueOf(message));
    }

    /** The log tag for a name. */
    public static String l(String name) {
        return name;
    }

    /** The default log tag. */
    public static String g() {
        return TAG;
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void p(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
