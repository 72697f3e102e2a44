// Stand-in for AppsFlyer's ad-revenue connector (com.appsflyer.adrevenue, not served by the Maven
// registry here). Revenue reports are taken and dropped.
package com.appsflyer.adrevenue;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;

public final class AppsFlyerAdRevenue {
    private AppsFlyerAdRevenue() {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
            Currency currency, Double revenue, Map<String, String> extras) {
    }
}
