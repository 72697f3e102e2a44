// Stand-in for TopOn (AnyThink) com.anythink.splashad.api.ATSplashAdExtraInfo: passed to onAdDismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
