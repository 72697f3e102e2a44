// Stand-in for the Tapsell SDK ir.tapsell.sdk.Tapsell: the user's GDPR consent, kept in the SDK's
// settings under "gdprConsent", where the SDK's own code reads it back.
package ir.tapsell.sdk;

import android.content.Context;

public final class Tapsell {
    private Tapsell() {
    }

    public static void setGDPRConsent(boolean consent, Context context) {
        g_2.e().b(context, "gdprConsent", consent);
    }
}
