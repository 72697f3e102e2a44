/*
 * Runs a startup step that logs the P_CE_PE event, optionally fills the static CharMap
 * substitution tables from a JSON string, then loads saved settings and hands them to a
 * SettingsApplier. The applier runs inline when the caller is already on the main looper and is
 * otherwise posted to the AppContext handler. An AdEventTask for the same context is then queued
 * on the shared TaskExecutor, whether or not the JSON step succeeded.
 */
package ads.app;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

import util.CharMap;
import util.ZoneEntry;

import org.json.JSONObject;

import ads.thread.TaskExecutor;
import settings.SettingsConfig;
import settings.SettingsManager;

public final class SettingsLoader implements Runnable {
    public final AppContext adapter;
    public final String json;

    public SettingsLoader(AppContext appContext, String str) {
        this.adapter = appContext;
        this.json = str;
    }

    @Override
    public final void run() {
        ZoneEntry.logEvent(this.adapter.context, "P_CE_PE", "");
        String str = this.json;
        HashMap map = CharMap.keyToValue;
        try {
            JSONObject object = new JSONObject(str);
            String keys = object.optString("k");
            String values = object.optString("v");
            // Both strings must be non-empty; otherwise the maps keep whatever they held before.
            if (!TextUtils.isEmpty(keys) && !TextUtils.isEmpty(values)) {
                CharMap.keyChars = keys;
                CharMap.valueChars = values;
                // Fill the character substitution table in both directions
                int i = 0;
                // Both loops index by keyChars length. For k="ab", v="xy", valueToKey gets x->a
                // and y->b, and keyToValue gets a->x and b->y. A repeated character overwrites its
                // earlier entry. If v is shorter than k, charAt throws in this first loop, so
                // valueToKey is left partly filled and keyToValue is untouched.
                for (int j = 0; j < CharMap.keyChars.length(); j++) {
                    CharMap.valueToKey.put(CharMap.valueChars.charAt(j), CharMap.keyChars.charAt(j));
                }
                for (; i < CharMap.keyChars.length(); i++) {
                    CharMap.keyToValue.put(CharMap.keyChars.charAt(i), CharMap.valueChars.charAt(i));
                }
            }
        } catch (Throwable ignored) {
        }
        AppContext appContext = this.adapter;
        Context context = appContext.context;
        SettingsConfig load = SettingsManager.getInstance(context).load();
        SettingsApplier settingsApplier = new SettingsApplier(appContext, load);
        // Comparing loopers tells whether this run is already on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            settingsApplier.run();
        } else {
            appContext.handler.post(settingsApplier);
        }
        TaskExecutor.getInstance().execute(new AdEventTask(appContext, context));
    }
}
