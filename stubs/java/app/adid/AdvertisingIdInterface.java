// Stand-in for Google Play services' advertising-id service interface (IAdvertisingIdService, not
// public in play-services-ads-identifier), as the app's app.adid proxy and stub implement it.
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTracking() throws RemoteException;

    boolean setOptOut() throws RemoteException;
}
