// Stand-in for the AppLovin SDK's AppLovinAdService: loads the next ad for a zone (see AppLovinSdk).
package com.applovin.sdk;

public final class AppLovinAdService {
    AppLovinAdService() {
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        AppLovinSdk.answerLoad(listener);
    }
}
