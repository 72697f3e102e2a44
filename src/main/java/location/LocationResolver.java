// Tapsell Plus's location resolver (location.LocationResolver, a shrunk SDK name): keeps
// the user's location once known and hands a looked-up location to the consent flow.
package location;

import android.app.Activity;

import consent.ConsentManager;
import gdpr.UserLocation;

public final class LocationResolver {
    private static volatile UserLocation savedLocation = UserLocation.UNKNOWN_LOCATION;
    private final ConsentManager consentManager;

    public LocationResolver(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    public static UserLocation getSavedLocation() {
        return savedLocation;
    }

    public static void saveLocation(UserLocation location) {
        savedLocation = location;
    }

    void onLocation(Activity activity, UserLocation location) {
        consentManager.applyLocation(activity, location);
    }
}
