/*
 * Adds no overrides; runWaterfall passes it when refreshing an already cached waterfall.
 */
package ads.waterfall;

public final class NoOpWaterfallCallback extends com.android.billingclient.api.c_2 {
}
