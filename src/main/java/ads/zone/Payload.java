/*
 * Pairs a JSON object with one key/value entry; KeyValue only stores the two strings given to its
 * constructor.
 */
package ads.zone;

import org.json.JSONObject;

public final class Payload {
    public JSONObject json;
    public KeyValue meta;

    public static final class KeyValue {
        public String key;
        public String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
