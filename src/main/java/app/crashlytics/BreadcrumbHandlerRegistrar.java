/*
 * Handler registration that ignores the handler passed in and only writes a debug log line, and
 * only when the FirebaseCrashlytics tag is loggable at DEBUG.
 */
package app.crashlytics;

import android.util.Log;

import androidx.annotation.Nullable;

public final class BreadcrumbHandlerRegistrar implements BreadcrumbHandler {
    @Override // app.crashlytics.BreadcrumbHandler
    public final void registerBreadcrumbHandler(@Nullable WaterfallStore breadcrumbHandler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
