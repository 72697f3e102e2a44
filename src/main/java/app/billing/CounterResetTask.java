/*
 * Raises PayUtil's retry count by one, then restarts the billing connection with the shared
 * fallback action.
 */
package app.billing;

public final class CounterResetTask implements Runnable {
    @Override
    public final void run() {
        PayUtil payUtil = PayUtil.INSTANCE;
        payUtil.setRetryCount(payUtil.getRetryCount() + 1);
        payUtil.startConnection(FallbackAction.INSTANCE);
    }
}
