/*
 * Rebuilds measurement events as bundles for the analytics sink. Events whose third argument is
 * null or "crash", or whose name is in EventFilters.excludedEvents, are dropped. Each remaining
 * event becomes a bundle holding its name, its timestamp in milliseconds and its original params,
 * sent with message id 3.
 */
package analytics;

import android.os.Bundle;

import events.AnalyticsEventSink;
import measurement.MeasurementApi;

public final class EventLogForwarder implements MeasurementApi.EventListener {
    public final EventLogRegistrar registrar;

    public EventLogForwarder(EventLogRegistrar eventLogRegistrar) {
        this.registrar = eventLogRegistrar;
    }

    @Override
    public final void onMeasurementEvent(long timestamp, Bundle bundle, String str, String name) {
        if (str == null || str.equals("crash") || EventFilters.excludedEvents.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", name);
        bundle2.putLong("timestampInMillis", timestamp);
        bundle2.putBundle("params", bundle);
        ((AnalyticsEventSink) this.registrar.sink).onMessage(3, bundle2);
    }
}
