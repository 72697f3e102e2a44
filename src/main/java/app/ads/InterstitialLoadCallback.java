/*
 * Bridges interstitial load results to a mediation listener. A failed load passes the error
 * straight through. A successful load is stored on the adapter and gets a FullScreenListener built
 * with the same adapter and listener, so later show and dismiss events reach that listener too.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialLoadCallback
        extends InterstitialAdLoadCallback
{
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        listener.onAdFailedToLoad(adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored and its content callback attached before onAdLoaded is called, so both
        // are in place by the time the listener hears of the load.
        adapter.mInterstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenListener(adapter, listener));
        listener.onAdLoaded(adapter);
    }
}
