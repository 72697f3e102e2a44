// Stand-in for Unity Ads' GMA SCAR adapter ad request (scarrequest.AdRequestInfo, a shrunk name): the placement
// that a load is for.
package scarrequest;

public class AdRequestInfo {
    public final String placementId;

    public AdRequestInfo(String placementId) {
        this.placementId = placementId;
    }
}
