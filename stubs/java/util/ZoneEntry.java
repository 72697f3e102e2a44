// Stand-in for the ad SDK's event logger (util.ZoneEntry): writes the event and its detail to Logcat.
package util;

import android.content.Context;
import android.util.Log;

public final class ZoneEntry {
    public static void logEvent(Context context, String event, String detail) {
        Log.i("ZoneEntry", event + " " + detail);
    }
}
