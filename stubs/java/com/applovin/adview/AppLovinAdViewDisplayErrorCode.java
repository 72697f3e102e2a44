// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode (a parameter type only).
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
