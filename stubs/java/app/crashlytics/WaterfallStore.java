// Stand-in for Firebase Crashlytics' breadcrumb handler type (internal to Crashlytics): what a
// BreadcrumbHandler registers. Nothing calls it.
package app.crashlytics;

public interface WaterfallStore {
}
