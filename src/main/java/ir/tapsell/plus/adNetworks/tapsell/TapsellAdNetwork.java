// Stand-in for Tapsell Plus's own Tapsell ad network (an SDK class under an obfuscated name): the
// Tapsell network of the waterfall. The stand-in serves no Tapsell ad type, so its requests and
// shows end in the network's not-supported errors.
// It lives beside the ad layer it calls, not in stubs/, so that it is built together with the layer.
package ir.tapsell.plus.adNetworks.tapsell;

import android.content.Context;

import adnetwork.AdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;

public final class TapsellAdNetwork extends AdNetwork {
    public TapsellAdNetwork(Context context) {
        loadAdNetwork(AdNetworkEnum.TAPSELL);
    }
}
