// Stand-in for TopOn (AnyThink) com.anythink.core.api.MediationInitCallback: a custom adapter's
// network-init result.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String message);
}
