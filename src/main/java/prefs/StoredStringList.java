package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A list of strings kept in SharedPreferences under one key, each item followed by the separator;
 * TaskRunnable writes it, holding the list's lock.
 */
public final class StoredStringList {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> values = new ArrayDeque<>();

    public StoredStringList(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
