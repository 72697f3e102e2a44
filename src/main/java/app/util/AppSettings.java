package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings that the app and its replacement server share: firebee.properties on the class path,
 * each value overridable by a Java system property of the same name.
 */
public final class AppSettings {
    private static final Properties FILE = new Properties();

    static {
        try (InputStream in = AppSettings.class.getResourceAsStream("/firebee.properties")) {
            if (in != null) {
                FILE.load(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private AppSettings() {
    }

    public static String get(String key) {
        return System.getProperty(key, FILE.getProperty(key));
    }
}
