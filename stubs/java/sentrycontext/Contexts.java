// Stand-in for the Tapsell SDK's Sentry payload model sentrycontext.Contexts (an SDK name): the "contexts" part of
// sentry.SentryEvent. The tree only names it.
package sentrycontext;

public class Contexts {
}
