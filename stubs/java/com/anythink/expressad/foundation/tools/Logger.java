// Stand-in for TopOn (AnyThink) com.anythink.expressad.foundation.tools.Logger: debug logging, to logcat.
package com.anythink.expressad.foundation.tools;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
