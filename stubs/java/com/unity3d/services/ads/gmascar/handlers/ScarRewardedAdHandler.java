// Stand-in for Unity Ads' ScarRewardedAdHandler: only its type is used (app/scar).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
