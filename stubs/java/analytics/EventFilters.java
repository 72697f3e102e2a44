// Stand-in for the Firebase analytics connector's table of event names it never forwards (read by the
// app's analytics.EventLogForwarder and FilteredEventForwarder copies). Analytics isn't rebuilt here:
// no name is excluded.
package analytics;

import java.util.HashSet;

public final class EventFilters {
    public static final HashSet<String> excludedEvents = new HashSet<>();

    private EventFilters() {
    }
}
