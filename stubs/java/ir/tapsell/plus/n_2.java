// Stand-in for Tapsell Plus's own ir.tapsell.plus.n_2 (an obfuscated SDK name the code calls): runs a
// task on the main thread through the shared main-looper Handler b.
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

public final class n_2 {
    public static Handler b;

    public static void a(Runnable task) {
        if (b == null) {
            synchronized (n_2.class) {
                if (b == null) b = new Handler(Looper.getMainLooper());
            }
        }
        b.post(task);
    }
}
