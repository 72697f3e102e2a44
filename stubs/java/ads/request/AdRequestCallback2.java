// Stand-in for the ad SDK's request callback (ads.request.AdRequestCallback2): AdRequestTask calls
// onStart before sending, onMessage(type, response text) on a successful answer and onComplete at
// the end, whatever the outcome.
package ads.request;

public interface AdRequestCallback2 {
    void onStart();

    void onComplete();

    void onMessage(int event, Object model);
}
