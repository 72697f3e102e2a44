// Stand-in for ReLinker's logger as the app's app.nativelib copy calls it: formatted debug lines to
// Logcat.
package app.nativelib;

import android.util.Log;

import java.util.Locale;

public class Logger {
    public static void d(String format, Object... args) {
        Log.d("ReLinker", String.format(Locale.US, format, args));
    }
}
