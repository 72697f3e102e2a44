package app.adid;

import android.content.Context;

import ir.tapsell.sdk.g_2;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;

/**
 * A runnable task that stores the app set id and its scope in the given store.
 */
public final class AppSetIdStoreTask implements Runnable {

    public final Context context;
    public final g_2 store;

    public AppSetIdStoreTask(Context context, g_2 store) {
        this.context = context;
        this.store = store;
    }


    @Override
    public final void run() {
        // Exceptions are swallowed and nothing further is stored. Errors still propagate.
        try {
            AdInfo adInfo = AdInfoFetcher.fetchAppSetInfo(context);
            // A null or empty id stores nothing, not even the scope.
            if (adInfo.getAppSetId() == null || adInfo.getAppSetId().isEmpty()) {
                return;
            }
            // app set id
            String paramName = "app-set-id";
            String paramValue = adInfo.getAppSetId();
            store.c(paramName, paramValue);

            // app set scope
            String paramName2 = "app-set-scope";
            String paramValue2 = adInfo.getAppSetScope();
            store.c(paramName2, paramValue2);
        } catch (Exception ignored) {
        }
    }
}
