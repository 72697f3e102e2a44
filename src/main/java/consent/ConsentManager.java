// Tapsell Plus's consent flow (consent.ConsentManager, a shrunk SDK name): keeps the ad
// request that waits for the GDPR state, settles the state from the user's location and then runs the
// request. It asks the user nothing: an ad SDK's consent dialog is not rebuilt here.
package consent;

import android.app.Activity;

import gdpr.GdprStatus;
import gdpr.UserLocation;
import location.LocationResolver;

public final class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();
    private static GdprStatus gdprStatus = GdprStatus.GDPR_UNKNOWN;

    public ir.tapsell.plus.PendingAdRequest pendingRequest;

    public static ConsentManager getInstance() {
        return INSTANCE;
    }

    public static GdprStatus getGdprStatus() {
        return gdprStatus;
    }

    /** Settles the GDPR state from the location and runs the waiting request, if any. */
    public void applyLocation(Activity activity, UserLocation userLocation) {
        LocationResolver.saveLocation(userLocation);
        if (userLocation != UserLocation.UNKNOWN_LOCATION) {
            gdprStatus = userLocation == UserLocation.EUROPEAN ? GdprStatus.GDPR_APPLIES : GdprStatus.GDPR_NOT_APPLIES;
        }
        ir.tapsell.plus.PendingAdRequest pending = pendingRequest;
        pendingRequest = null;
        if (pending != null) pending.run();
    }
}
