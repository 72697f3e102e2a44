// Tapsell Plus's request-error notifier (listeners.RequestErrorNotifier, a shrunk lambda
// group): kind 3 tells a request's callback that its parameters failed the check.
package listeners;

import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.request.AdRequestParameters;

public final class RequestErrorNotifier implements Runnable {
    private final int kind;
    private final AdRequestParameters parameters;
    private final ParameterResult result;

    public RequestErrorNotifier(int kind, AdRequestParameters parameters, ParameterResult result) {
        this.kind = kind;
        this.parameters = parameters;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 3) parameters.getAdRequestCallback().error(result.getErrorMessage());
    }
}
