// Stand-in for Unity Ads' ScarInterstitialAdHandler: only its type is used (app/scar).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
