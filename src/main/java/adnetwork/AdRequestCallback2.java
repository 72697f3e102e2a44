package adnetwork;

/**
 * The request side an ad type is handed with a request (an AdNetworkRequest).
 */
public interface AdRequestCallback2 {
}
