// Stand-in for TopOn (AnyThink) com.anythink.core.api.ATBaseAdAdapter: the base of a custom network
// adapter, which TopOn loads and drives; mLoadListener is how the adapter reports its load.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra,
            Map<String, Object> localExtra);

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    public abstract boolean isAdReady();

    public abstract void destory();
}
