// Stand-in for the Tapsell SDK's Sentry payload model sentryexception.SentryExceptions (an SDK name): the "exception" part of
// sentry.SentryEvent. The tree only names it.
package sentryexception;

public class SentryExceptions {
}
