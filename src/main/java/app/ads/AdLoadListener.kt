package app.ads

import ads.callback.ConsentCallback
import android.app.Activity

/**
 * A screen's listener for its rewarded video: when the video closes, the loader reports whether it
 * was watched to the end.
 */
class AdLoadListener(
    val activity: Activity,
    val onAdLoaded: (Boolean) -> Unit,
    val onAdLoadFailed: () -> Unit,
) : ConsentCallback {
    override fun onConsentChanged(agreedConsent: Boolean, personalizedConsentGiven: Boolean) = onAdLoaded(agreedConsent)
}
