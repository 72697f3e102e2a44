// Stand-in for MMKV (com.tencent.mmkv; its classes need native libraries built for devices only): a
// key-value store per id, kept in the app's SharedPreferences, so values outlive the object and a new
// instance with the same id reads them back. It has the getters and putters in the forms the code
// calls, including the short names (p, o, j, ...) and the value-first forms that some callers use.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Gives the stores the app's context; the Application calls it at start. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static MMKV mmkvWithID(String id) {
        return new MMKV(id);
    }

    public static MMKV p(String id) {
        return mmkvWithID(id);
    }

    public static MMKV o(String id) {
        return mmkvWithID(id);
    }

    private SharedPreferences prefs() {
        if (context == null) {
            throw new IllegalStateException("MMKV is not initialized");
        }
        return context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public boolean putString(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean putInt(int value, String key) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean putInt(String key, int value) {
        return putInt(value, key);
    }

    public boolean putLong(long value, String key) {
        return prefs().edit().putLong(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int getInt(int defaultValue, String key) {
        return prefs().getInt(key, defaultValue);
    }

    public long getLong(long defaultValue, String key) {
        return prefs().getLong(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        return putString(key, value);
    }

    public String decodeString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public boolean put(String key, String value) {
        return putString(key, value);
    }

    public boolean record(String key, String value) {
        return putString(key, value);
    }

    public boolean j(String key, String value) {
        return putString(key, value);
    }

    public boolean k(String key, boolean value) {
        return putBoolean(key, value);
    }

    public boolean h(int value, String key) {
        return putInt(value, key);
    }

    public boolean i(long value, String key) {
        return putLong(value, key);
    }

    public boolean b(String key) {
        return getBoolean(key, false);
    }

    public boolean c(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public int d(int defaultValue, String key) {
        return getInt(defaultValue, key);
    }

    public long e(long defaultValue, String key) {
        return getLong(defaultValue, key);
    }

    public String g(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public String f(String key) {
        return getString(key);
    }
}
