// Stand-in for Tapsell Plus ir.tapsell.plus.model.AdMobNativeAdModel: a filled AdMob native ad.
package ir.tapsell.plus.model;

public class AdMobNativeAdModel extends TapsellPlusAdModel {
    private final String placementId;

    public AdMobNativeAdModel(String responseId, String zoneId, String placementId) {
        super(responseId, zoneId);
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
