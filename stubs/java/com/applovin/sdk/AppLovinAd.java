// Stand-in for the AppLovin SDK's AppLovinAd: the ad a load answers with.
package com.applovin.sdk;

public interface AppLovinAd {
}
