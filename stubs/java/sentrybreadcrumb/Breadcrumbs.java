// Stand-in for the Tapsell SDK's Sentry payload model sentrybreadcrumb.Breadcrumbs (an SDK name): the "breadcrumbs" part of
// sentry.SentryEvent. The tree only names it.
package sentrybreadcrumb;

public class Breadcrumbs {
}
