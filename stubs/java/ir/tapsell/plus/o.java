// Stand-in for Tapsell Plus's own ir.tapsell.plus.o (an obfuscated SDK name the code calls): small
// checks, and the SDK configuration a() that the Tapsell Plus server would send. The stand-in fetches
// none, so a() answers null.
package ir.tapsell.plus;

public final class o {
    private o() {
    }

    /** Whether a class of that name is on the class path. */
    public static boolean c(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Whether the text is null or empty. */
    public static boolean d(String text) {
        return text == null || text.isEmpty();
    }

    public static Config a() {
        return null;
    }

    /** The SDK configuration's fields that the code reads. */
    public static final class Config {
        private final boolean stackTraceEnabled;
        private final String sentryURL;

        public Config(boolean stackTraceEnabled, String sentryURL) {
            this.stackTraceEnabled = stackTraceEnabled;
            this.sentryURL = sentryURL;
        }

        public boolean isStackTraceEnabled() {
            return stackTraceEnabled;
        }

        public String getSentryURL() {
            return sentryURL;
        }
    }
}
