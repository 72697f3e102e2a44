/*
 * Callback for load-time ad network errors, called by the dispatch tasks in this package.
 */
package adnetwork;

public abstract class AdNetworkErrorCallback {
    public abstract void onAdNetworkError(AdNetworkError2 adNetworkError);
}
