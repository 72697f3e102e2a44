// Stand-in for Google Play services' parcel codec class (internal to its libraries): the binder
// proxies read initMarker only to load the class first.
package app.adid;

public final class ParcelUtils {
    public static int initMarker;

    private ParcelUtils() {
    }
}
