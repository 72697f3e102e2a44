// Stand-in for TopOn (AnyThink) com.anythink.core.api.ATAdInfo: the impression info of one shown ad.
// The stand-in serves no network's ad, so it carries the placement and a show id, and no revenue.
package com.anythink.core.api;

public class ATAdInfo {
    private final String topOnPlacementId;
    private final String showId;

    public ATAdInfo(String topOnPlacementId, String showId) {
        this.topOnPlacementId = topOnPlacementId;
        this.showId = showId;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return topOnPlacementId;
    }

    public String getAdsourceId() {
        return "";
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }

    public double getEcpm() {
        return 0.0;
    }

    public String getCurrency() {
        return "USD";
    }

    public String getShowId() {
        return showId;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getCountry() {
        return "";
    }

    public String getAdNetworkType() {
        return "Network";
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + topOnPlacementId + ", showId=" + showId + "}";
    }
}
