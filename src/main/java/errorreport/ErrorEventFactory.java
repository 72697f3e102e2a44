package errorreport;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the body of an error event: its message, level and the activity it came from.
 */
public final class ErrorEventFactory {
    public static Map<String, Object> createEvent(Activity activity, String message, ErrorLevel level) {
        Map<String, Object> event = new HashMap<>();
        event.put("platform", "java");
        event.put("level", level.name().toLowerCase());
        event.put("message", message);
        event.put("culprit", activity == null ? null : activity.getClass().getName());
        event.put("timestamp", System.currentTimeMillis() / 1000);
        return event;
    }
}
