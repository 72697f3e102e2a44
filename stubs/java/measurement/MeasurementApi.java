// Stand-in for Firebase's measurement API (measurement.MeasurementApi, a shrunk name): takes event
// listeners. Analytics isn't rebuilt here; the app's own code hands events to them with onEvent.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MeasurementApi {
    public interface EventListener {
        void onMeasurementEvent(long timestamp, Bundle bundle, String origin, String name);
    }

    private final List<EventListener> listeners = new ArrayList<>();

    public void registerOnMeasurementEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onMeasurementEvent(timestamp, bundle, origin, name);
        }
    }
}
