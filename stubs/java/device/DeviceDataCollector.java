// Stand-in for the Tapsell SDK's device-data collector (device.DeviceDataCollector, an SDK name). The
// ad SDK isn't rebuilt: collect() gathers nothing.
package device;

import android.content.Context;

public class DeviceDataCollector {
    public DeviceDataCollector(Context context) {
    }

    public void collect() {
    }
}
