package app.billing;

public final class CounterResetTask implements Runnable {
    @Override
    public final void run() {
        // Counts this attempt before reconnecting with the fallback action as callback.
        PayUtil.retryCount++;
        PayUtil payUtil = PayUtil.instance;
        PayUtil.startConnection(FallbackAction.INSTANCE);
    }
}
