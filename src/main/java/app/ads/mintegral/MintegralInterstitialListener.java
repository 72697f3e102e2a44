/*
 * Empty InterstitialVideoListener attached to each handler by
 * MintegralInterstitial.loadInterstitial.
 */
package app.ads.mintegral;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class MintegralInterstitialListener implements InterstitialVideoListener {
}
