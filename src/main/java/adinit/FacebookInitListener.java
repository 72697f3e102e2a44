package adinit;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Handed to Audience Network's initialisation; the SDK's answer needs nothing from the app.
 */
public final class FacebookInitListener implements AudienceNetworkAds.InitListener {
}
