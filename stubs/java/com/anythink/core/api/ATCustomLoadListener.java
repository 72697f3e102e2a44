// Stand-in for TopOn (AnyThink) com.anythink.core.api.ATCustomLoadListener: how a custom adapter
// reports its load to TopOn (the adapters' mLoadListener).
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded();

    void onAdLoadError(String errorCode, String errorMessage);
}
