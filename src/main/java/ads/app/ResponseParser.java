/*
 * Parses the string given at construction as JSON and stores the object in the static n3_2.v
 * field; a parse failure prints its stack trace and leaves n3_2.v as it was.
 */
package ads.app;

import com.google.android.gms.internal.ads.n3_2;

import org.json.JSONObject;

public final class ResponseParser implements Runnable {
    public final String adapter;

    public ResponseParser(String str) {
        this.adapter = str;
    }

    @Override
    public final void run() {
        String str = this.adapter;
        try {
            n3_2.v = new JSONObject(str);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
