// Stand-in for the AppLovin SDK's AppLovinSdkSettings (used with its defaults).
package com.applovin.sdk;

public final class AppLovinSdkSettings {
}
