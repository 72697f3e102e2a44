package ads.callback;

public interface ConsentCallback {
    void onConsentChanged(boolean agreedConsent, boolean personalizedConsentGiven);
}
