// Stand-in for Tapsell Plus's own ir.tapsell.plus.adNetworks.tapsell.g_2 (an obfuscated SDK name): the
// Tapsell network of the waterfall. The stand-in serves no Tapsell ad type, so its requests and
// shows end in the network's not-supported errors.
// It lives beside the ad layer it calls, not in stubs/, so that it is built together with the layer.
package ir.tapsell.plus.adNetworks.tapsell;

import android.content.Context;

import adnetwork.AdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;

public final class g_2 extends AdNetwork {
    public g_2(Context context) {
        loadAdNetwork(AdNetworkEnum.TAPSELL);
    }
}
