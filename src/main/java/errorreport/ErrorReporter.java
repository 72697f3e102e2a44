package errorreport;

import android.net.Uri;

/**
 * Sends the ad SDK's error events to its error endpoint (a Sentry DSN).
 */
public final class ErrorReporter {
    public static volatile ErrorReporter instance;
    public final ErrorEventFactory eventFactory = new ErrorEventFactory();

    /** The Sentry auth header for a DSN of the form scheme://KEY@host/..., or null without a key. */
    public static String buildAuthHeader(String sentryUrl) {
        if (sentryUrl == null) return null;
        String key = Uri.parse(sentryUrl).getUserInfo();
        if (key == null || key.isEmpty()) return null;
        return "Sentry sentry_version=7,sentry_client=sentry-java/1.7.14-548f5,sentry_key=" + key;
    }
}
