// Stand-in for the Tapsell SDK's Sentry payload model sentrymessage.SentryMessage (an SDK name): the "message" part of
// sentry.SentryEvent. The tree only names it.
package sentrymessage;

public class SentryMessage {
}
