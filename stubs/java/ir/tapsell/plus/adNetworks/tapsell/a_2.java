// Stand-in for Tapsell Plus's own ir.tapsell.plus.adNetworks.tapsell.a_2 (an obfuscated SDK name): a
// Runnable whose kind 1 reports a show error (target: the ShowParameter, extra: the message) to the
// show's listener.
package ir.tapsell.plus.adNetworks.tapsell;

import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.show.ShowParameter;

public final class a_2 implements Runnable {
    public final int s;
    public final Object t;
    public final Object u;

    public a_2(int kind, Object target, Object extra) {
        s = kind;
        t = target;
        u = extra;
    }

    @Override
    public void run() {
        if (s == 1) {
            ShowParameter parameter = (ShowParameter) t;
            parameter.getAdShowListener().onError(new TapsellPlusErrorModel(
                    parameter.getZoneLocalId(), parameter.getZoneId(), (String) u));
        }
    }
}
