// Stand-in for the Tapsell SDK's data-availability check (util.HashCapacity, an SDK name) that the
// app's deviceinfo.ExtraInfoCollector copy sends: whether the device has a connected network now.
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class HashCapacity {
    private HashCapacity() {
    }

    public static Boolean checkDataAvailability(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
