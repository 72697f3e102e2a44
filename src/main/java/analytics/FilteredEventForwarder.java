/*
 * Forwards only measurement events whose names are in the tracker's set, sending each to the sink
 * as message id 2 in a bundle under "events". The name is first passed through EventNameMapper.map
 * with j0_2.w and j0_2.u, and when that returns null the raw name is sent.
 */
package analytics;

import android.os.Bundle;

import com.android.billingclient.api.j0_2;

import java.util.HashSet;

import events.AnalyticsEventSink;
import mapping.EventNameMapper;
import measurement.MeasurementApi;

public final class FilteredEventForwarder implements MeasurementApi.EventListener {
    public final EventTracker tracker;

    @Override
    public final void onMeasurementEvent(long timestamp, Bundle bundle, String str, String name) {
        if (!this.tracker.trackedEvents.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        HashSet excluded = EventFilters.excludedEvents;
        String eventName = EventNameMapper.map(name, j0_2.w, j0_2.u);
        bundle2.putString("events", eventName != null ? eventName : name);
        ((AnalyticsEventSink) this.tracker.eventSink).onMessage(2, bundle2);
    }

    public FilteredEventForwarder(EventTracker eventTracker) {
        this.tracker = eventTracker;
    }
}
