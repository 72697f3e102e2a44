// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. Push delivery is a service that
// isn't rebuilt here: a subclass is an ordinary Service that gets each message through
// onMessageReceived and a new registration token through onNewToken when they are handed to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
