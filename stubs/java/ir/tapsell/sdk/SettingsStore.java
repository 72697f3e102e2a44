// Stand-in for the Tapsell SDK ir.tapsell.sdk.SettingsStore: the SDK's settings, in the same
// SharedPreferences file as ir.tapsell.sdk.g_2 and Tapsell Plus's ir.tapsell.plus.m_2.
package ir.tapsell.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();
    private SharedPreferences preferences;

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext()
                    .getSharedPreferences(ir.tapsell.plus.m_2.PREFERENCES, Context.MODE_PRIVATE);
        }
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getString(String key) {
        return preferences == null ? null : preferences.getString(key, null);
    }
}
