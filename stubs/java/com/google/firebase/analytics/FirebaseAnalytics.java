// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics). Analytics is a
// service that isn't rebuilt here: nothing in the app reads its events or properties back, so they
// are taken and dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void setUserId(String id) {
    }

    public static final class Event {
        public static final String ADD_PAYMENT_INFO = "add_payment_info";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CURRENCY = "currency";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEMS = "items";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
