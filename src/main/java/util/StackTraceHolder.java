package util;

/**
 * The last stack trace the ad SDK recorded, sent with a waterfall request when the SDK's settings
 * ask for it.
 */
public final class StackTraceHolder {
    private static StackTraceHolder instance;
    public String stackTrace;

    public static synchronized StackTraceHolder getInstance() {
        if (instance == null) {
            instance = new StackTraceHolder();
        }
        return instance;
    }
}
