// Stand-in for TopOn (AnyThink) com.anythink.core.api.AdError: the error a failed load or show reports.
package com.anythink.core.api;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getFullErrorInfo() {
        return message;
    }

    public String getPlatformMSG() {
        return message;
    }
}
