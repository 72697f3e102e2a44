// Stand-in for Tapsell Plus's own ir.tapsell.plus.m_2 (an obfuscated SDK name the code calls): the
// SDK's key-value store. It is the same SharedPreferences file as the Tapsell SDK's store
// (ir.tapsell.sdk.g_2 / SettingsStore), so a value one writes the other reads. TapsellPlus.initialize
// gives it the context.
package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

public final class m_2 {
    public static final String PREFERENCES = "tapsell_preferences";
    private static final m_2 INSTANCE = new m_2();
    private static SharedPreferences preferences;

    public static void init(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }
    }

    public static m_2 a() {
        return INSTANCE;
    }

    public SharedPreferences b() {
        return preferences;
    }

    public String c(String key) {
        return preferences == null ? null : preferences.getString(key, null);
    }

    public void d(String key, String value) {
        if (preferences != null) preferences.edit().putString(key, value).apply();
    }
}
