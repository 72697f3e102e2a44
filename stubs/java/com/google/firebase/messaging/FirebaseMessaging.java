// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, with the internal members that the
// app's lambda groups (androidx.room.m_2, n_2) read: the app (a), the context (d), the auto-init
// state (g) and the start of token sync (d()). Push registration is a service that isn't rebuilt
// here, so d() starts nothing.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    public final FirebaseApp a;
    public final Context d;
    public final a_2 g;

    public FirebaseMessaging(FirebaseApp app, Context context) {
        this.a = app;
        this.d = context;
        this.g = new a_2();
    }

    /** Starts token sync; no push service here, so there is nothing to start. */
    public void d() {
    }

    /**
     * Auto-init state: c is the explicit setting, null when none was made. a() loads the stored
     * setting; with no push service here none is stored, so it leaves c as it is.
     */
    public static final class a_2 {
        public Boolean c;

        public synchronized void a() {
        }
    }
}
