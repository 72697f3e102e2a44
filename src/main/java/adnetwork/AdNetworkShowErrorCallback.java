package adnetwork;

/**
 * Receives a network's show error, so the show waterfall can move on.
 */
public interface AdNetworkShowErrorCallback {
    void onError(AdNetworkError2 adNetworkError);
}
