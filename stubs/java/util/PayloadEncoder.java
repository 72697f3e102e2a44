// Stand-in for the ad SDK's payload encoder (util.PayloadEncoder): Base64 of the UTF-8 text, each
// character then replaced through CharMap.keyToValue where the table has it.
package util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class PayloadEncoder {
    public static String encode(String text) {
        String base64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(base64.length());
        for (int i = 0; i < base64.length(); i++) {
            Character mapped = CharMap.keyToValue.get(base64.charAt(i));
            sb.append(mapped != null ? mapped : base64.charAt(i));
        }
        return sb.toString();
    }
}
