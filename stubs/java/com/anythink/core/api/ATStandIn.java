// Stand-in support for the TopOn (AnyThink) SDK stand-ins: no network. Not a TopOn class: it holds
// what the stand-ins share (the main-thread poster, the impression info they hand out) and the test
// hook that makes loads fail.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class ATStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String loadFailure;

    private ATStandIn() {
    }

    /** Test hook: with a message, every later load fails with it; with null, loads fill again. */
    public static void setLoadFailure(String message) {
        loadFailure = message;
    }

    /** The failure a load ends in now, or null when it fills. */
    public static AdError loadError() {
        String message = loadFailure;
        return message == null ? null : new AdError(message);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Impression info for one show of the given placement, with a fresh show id. */
    public static ATAdInfo newAdInfo(String placementId) {
        return new ATAdInfo(placementId, UUID.randomUUID().toString());
    }
}
