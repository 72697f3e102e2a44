// Stand-in for the Tapsell SDK's own ir.tapsell.sdk.g_2 (an obfuscated SDK name the code calls): writes
// to the SDK's settings (the SettingsStore file). d(Context) opens it; b puts a boolean, c a string.
package ir.tapsell.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 e() {
        return INSTANCE;
    }

    public void d(Context context) {
        SettingsStore.getInstance().init(context);
    }

    public void b(Context context, String key, boolean value) {
        d(context);
        SettingsStore.getInstance().getPreferences().edit().putBoolean(key, value).apply();
    }

    public void c(String key, String value) {
        SharedPreferences preferences = SettingsStore.getInstance().getPreferences();
        if (preferences != null) preferences.edit().putString(key, value).apply();
    }
}
