// Stand-in for the ad SDK's settings store (settings.SettingsManager), one per process and kept in
// memory: load() gives the settings in force, or defaults when none were applied; getConfig() and
// getCachedConfig() give the applied ones, null until SettingsApplier has run.
package settings;

import android.content.Context;

public final class SettingsManager {
    private static SettingsManager instance;
    public SettingsConfig config;

    public static synchronized SettingsManager getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public static SettingsConfig getCachedConfig(Context context) {
        return getInstance(context).config;
    }

    public SettingsConfig load() {
        return config != null ? config : new SettingsConfig();
    }

    public SettingsConfig getConfig() {
        return config;
    }
}
