// Stand-in for the AdColony SDK's AdColony: keeps the app options it is given.
package com.adcolony.sdk;

public final class AdColony {
    private static AdColonyAppOptions appOptions;

    private AdColony() {
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static void setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
    }
}
