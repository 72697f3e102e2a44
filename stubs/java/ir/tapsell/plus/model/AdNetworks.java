// Stand-in for Tapsell Plus ir.tapsell.plus.model.AdNetworks: the SDK that initialised.
package ir.tapsell.plus.model;

public enum AdNetworks {
    TAPSELLPLUS
}
