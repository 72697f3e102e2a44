// Stand-in for the Mintegral SDK's BannerAdListener (the code implements it and overrides nothing).
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
