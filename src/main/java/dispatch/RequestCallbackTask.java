package dispatch;

import ir.tapsell.plus.model.request.AdRequestParameters;

/**
 * Kind 2: hands a request's failure message (extra) to the caller's AdRequestCallback (target:
 * the AdRequestParameters).
 */
public final class RequestCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public RequestCallbackTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((AdRequestParameters) target).getAdRequestCallback().error((String) extra);
        }
    }
}
