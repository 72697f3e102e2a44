// Stand-in for Firebase Crashlytics' breadcrumb source interface (internal to Crashlytics), as the
// app's app.crashlytics copy implements it.
package app.crashlytics;

public interface BreadcrumbHandler {
    void registerBreadcrumbHandler(WaterfallStore breadcrumbHandler);
}
