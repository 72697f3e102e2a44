// A Tapsell Plus lambda group that the shrinker put under androidx.constraintlayout: kind 3 tells a
// request's callback that the SDK is not initialised.
package androidx.constraintlayout.helper.widget;

import ir.tapsell.plus.model.request.AdRequestParameters;

public final class NotInitializedNotifier implements Runnable {
    private final int kind;
    private final Object target;

    public NotInitializedNotifier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) ((AdRequestParameters) target).getAdRequestCallback().error("Tapsell Plus is not initialized.");
    }
}
