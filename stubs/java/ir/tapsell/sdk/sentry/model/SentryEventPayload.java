// Stand-in for the Tapsell SDK ir.tapsell.sdk.sentry.model.SentryEventPayload: a request body type of
// the SDK's error reports; the tree only names it.
package ir.tapsell.sdk.sentry.model;

public class SentryEventPayload {
}
