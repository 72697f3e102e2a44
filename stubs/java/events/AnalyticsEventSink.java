// Stand-in for the Firebase analytics connector's message sink (events.AnalyticsEventSink, a shrunk
// name): the listener that receives a message type and its bundle.
package events;

import android.os.Bundle;

import connector.EventConnector;

public interface AnalyticsEventSink extends EventConnector.Listener {
    void onMessage(int type, Bundle bundle);
}
