// Stand-in for the Tapsell SDK's location collector (location.LocationCollector, an SDK name). The ad
// SDK isn't rebuilt and there is no location service here: collect() gathers nothing.
package location;

import android.content.Context;

public class LocationCollector {
    public LocationCollector(Context context) {
    }

    public void collect() {
    }
}
