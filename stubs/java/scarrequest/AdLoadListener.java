// Stand-in for Unity Ads' GMA SCAR adapter load listener (scarrequest.AdLoadListener, a shrunk name).
package scarrequest;

public interface AdLoadListener {
    void onAdLoaded();
}
