// Stand-in for the Tapsell SDK's Sentry payload model sentry.SentryExtra (an SDK name): the "extra" part of
// sentry.SentryEvent. The tree only names it.
package sentry;

public class SentryExtra {
}
