// Stand-in for the AdColony SDK's AdColonyAppOptions: the privacy settings set on it.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Only stores the settings, unlike AdColony, which applies them to its SDK.
 */
public class AdColonyAppOptions {
    private final Map<String, Boolean> frameworkRequired = new HashMap<>();
    private final Map<String, String> consentStrings = new HashMap<>();

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        frameworkRequired.put(framework, required);
        return this;
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consent) {
        consentStrings.put(framework, consent);
        return this;
    }
}
