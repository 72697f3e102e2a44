// Stand-in for the Mintegral SDK's InterstitialVideoListener (the code implements it and overrides
// nothing).
package com.mbridge.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
}
