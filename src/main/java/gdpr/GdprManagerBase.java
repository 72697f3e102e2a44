package gdpr;

import android.content.Context;

/**
 * One network's consent handler, made by class name from AdNetworkRegistry.classNames.
 * consentString holds the last consent applied: "1" given, "0" refused, null unknown.
 */
public abstract class GdprManagerBase<T> {
    public String consentString;

    public abstract Object getConsentOptions();

    public abstract void applyConsent(Context context, boolean userConsent);

    public final void onConsentApplied(boolean userConsent) {
        consentString = userConsent ? "1" : "0";
    }

    /** The network's request options under the current consent (AdMob: an AdRequest). */
    public final Object buildRequest() {
        return getConsentOptions();
    }
}
