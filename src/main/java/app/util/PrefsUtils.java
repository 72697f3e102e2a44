/*
 * Reads and writes single values in the app-private SharedPreferences file "share_data", picking
 * the typed getter or putter from the runtime type of the value given. Writes prefer the editor's
 * apply(), which is looked up once by reflection and cached in ApplyMethodHolder. They fall back
 * to commit() if that method is absent or the call throws.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PrefsUtils {

    public static Object getPref(Context context, String key, Boolean defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // The parameter is declared Boolean, so only the Boolean branch can ever match. A null
        // default matches nothing, and the method returns null without reading.
        if ((Object) defaultObject instanceof String) {
            return sp.getString(key, (String) (Object) defaultObject);
        } else if ((Object) defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) (Object) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ((Object) defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) (Object) defaultObject);
        } else if ((Object) defaultObject instanceof Long) {
            return sp.getLong(key, (Long) (Object) defaultObject);
        } else {
            return null;
        }
    }

    public static void putPref(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString() text; a null object reaches this call and
            // throws NullPointerException.
            editor.putString(key, object.toString());
        }

        // apply() is called reflectively when available
        try {
            final Method applyMethod = ApplyMethodHolder.applyMethod;
            if (applyMethod != null) {
                // apply() saves in the background and returns at once; the early return keeps
                // commit() from writing a second time.
                applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }
        // fallback
        editor.commit();
    }

    /**
     * Holds the looked-up apply() so the reflection runs once, when this class is first used;
     * applyMethod stays null if the lookup fails.
     */
    public static final class ApplyMethodHolder {
        public static final Method applyMethod;

        static {
            Method method = null;
            try {
                method = SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            applyMethod = method;
        }
    }
}
