/*
 * Holds the analytics sink and registers an EventLogForwarder on the measurement API; the
 * forwarder reads the sink back from this registrar.
 */
package analytics;

import connector.EventConnector;
import events.AnalyticsEventSink;
import measurement.MeasurementApi;

public final class EventLogRegistrar {
    public final EventConnector.Listener sink;

    public EventLogRegistrar(MeasurementApi analyticsConnectorImpl, AnalyticsEventSink oecSink) {
        this.sink = oecSink;
        // The sink is assigned before registration, so an event delivered during registration
        // already finds it set.
        analyticsConnectorImpl.registerOnMeasurementEventListener(new EventLogForwarder(this));
    }
}
