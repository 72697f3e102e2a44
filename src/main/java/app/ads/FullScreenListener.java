/*
 * Relays full-screen content events of a loaded interstitial to the mediation listener, passing
 * the adapter as the source: showing the ad maps to onAdOpened and dismissing it maps to
 * onAdClosed.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenListener
        extends FullScreenContentCallback
{
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public FullScreenListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Other full-screen events, such as a failure to show, are not overridden here, so the
     * listener never hears of them.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        listener.onAdOpened(adapter);
    }
}
