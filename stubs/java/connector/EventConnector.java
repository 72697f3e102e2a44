// Stand-in for the Firebase analytics connector's listener type (connector.EventConnector, the
// shrunk name the app's analytics.* copies use). Firebase isn't rebuilt here.
package connector;

public interface EventConnector {
    interface Listener {
    }
}
