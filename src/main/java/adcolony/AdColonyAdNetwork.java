package adcolony;

import adnetwork.AdNetwork;

import ir.tapsell.plus.model.AdNetworkEnum;

/**
 * AdColony: only its consent handler is loaded; it serves no ad type, so every request and show
 * ends in the network's not-supported error.
 */
public final class AdColonyAdNetwork extends AdNetwork {
    public AdColonyAdNetwork() {
        loadAdNetwork(AdNetworkEnum.AD_COLONY);
    }
}
