package app.util;

import java.io.InputStream;
import java.util.Properties;

/** The protocol setting shared with the server, read once from protocol.properties on the class path. */
public final class ProtocolSettings {
    /** The AES key of the replies' encryption. */
    public static final String AES_KEY = load().getProperty("aes.key", "");

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = ProtocolSettings.class.getResourceAsStream("/protocol.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }
}
