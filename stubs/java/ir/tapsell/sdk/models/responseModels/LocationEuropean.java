// Stand-in for the Tapsell SDK ir.tapsell.sdk.models.responseModels.LocationEuropean: a reply type of the Tapsell
// API; the tree only names it.
package ir.tapsell.sdk.models.responseModels;

public class LocationEuropean {
}
