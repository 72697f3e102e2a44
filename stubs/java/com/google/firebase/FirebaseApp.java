// Stand-in for Firebase's FirebaseApp, only as far as FirebaseMessaging's stand-in reads it: the
// app's data collection default (h()), given when it is made.
package com.google.firebase;

public class FirebaseApp {
    private final boolean dataCollectionDefaultEnabled;

    public FirebaseApp(boolean dataCollectionDefaultEnabled) {
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    /** Whether data collection, and so messaging auto-init, is on when nothing set it. */
    public boolean h() {
        return dataCollectionDefaultEnabled;
    }
}
