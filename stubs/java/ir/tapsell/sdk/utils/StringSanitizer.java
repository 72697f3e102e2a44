// Stand-in for the Tapsell SDK ir.tapsell.sdk.utils.StringSanitizer: makes device strings safe to send
// in HTTP headers by keeping only printable ASCII.
package ir.tapsell.sdk.utils;

public final class StringSanitizer {
    private StringSanitizer() {
    }

    public static String sanitize(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 0x20 && c < 0x7f) out.append(c);
        }
        return out.toString();
    }
}
