/*
 * Registers a FilteredEventForwarder on the measurement API. It holds the sink that forwarder
 * writes to and the set of event names it lets through. The set starts empty, so no event is
 * forwarded until names are added to it.
 */
package analytics;

import java.util.HashSet;

import connector.EventConnector;
import events.AnalyticsEventSink;
import measurement.MeasurementApi;

public final class EventTracker {
    public final EventConnector.Listener eventSink;
    public final HashSet trackedEvents;

    public EventTracker(MeasurementApi provider, AnalyticsEventSink oecSink) {
        this.eventSink = oecSink;
        provider.registerOnMeasurementEventListener(new FilteredEventForwarder(this));
        this.trackedEvents = new HashSet<>();
    }
}
