// Stand-in for Tapsell Plus's own ir.tapsell.plus.j_2 (an obfuscated SDK name): a Runnable whose kind 1
// tells a show's error handler that the zone's network was never initialised (target: the
// AdNetworkManager, extra: the network, extra2: the WaterfallShowErrorHandler, extra3: the network's
// zone id).
package ir.tapsell.plus;

import adnetwork.AdNetworkError2;
import adnetwork.AdNetworkShowErrorCallback;
import ir.tapsell.plus.model.AdNetworkEnum;

public final class j_2 implements Runnable {
    public final int s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;

    public j_2(int kind, Object target, Object extra, Object extra2, Object extra3) {
        s = kind;
        t = target;
        u = extra;
        v = extra2;
        w = extra3;
    }

    @Override
    public void run() {
        if (s == 1) {
            ((AdNetworkShowErrorCallback) v).onError(
                    new AdNetworkError2((AdNetworkEnum) u, (String) w, "Ad Networks Not initialized!"));
        }
    }
}
