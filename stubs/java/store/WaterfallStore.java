// Stand-in for the Tapsell SDK's holder of its web-services client (store.WaterfallStore, an SDK name)
// as deviceinfo.ExtraInfoCollector reads it.
package store;

import net.ellazo.ApiClient;

public final class WaterfallStore {
    public static final ApiClient instance = new ApiClient();

    private WaterfallStore() {
    }
}
