// Stand-in for the Tapsell SDK ir.tapsell.sdk.TapsellAdRequestListener: the answer to an ad request.
package ir.tapsell.sdk;

public abstract class TapsellAdRequestListener {
    public void onAdAvailable(String adId) {
    }

    public void onAdAvailable(TapsellAd ad) {
    }

    public void onError(String message) {
    }
}
