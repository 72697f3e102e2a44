// Stand-in for AppsFlyer ad revenue's MediationNetwork: the mediation platforms the app reports through.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    Topon
}
