/*
 * Runnable that delivers a prepared AdNetworkError2 to the AdNetworkErrorCallback held by the
 * request parameters.
 */
package adnetwork;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;

public final class ErrorDispatchTask implements Runnable {
    public final GeneralAdRequestParams requestParams;
    public final AdNetworkError2 error;

    @Override
    public final void run() {
        GeneralAdRequestParams requestParams = this.requestParams;
        AdNetworkError2 error = this.error;
        // The callback is read from the parameters when the task runs, not when it is built.
        requestParams.getAdNetworksCallback().onAdNetworkError(error);
    }

    public ErrorDispatchTask(GeneralAdRequestParams requestParams, AdNetworkError2 error) {
        this.requestParams = requestParams;
        this.error = error;
    }
}
