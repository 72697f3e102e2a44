/*
 * Receives Firebase Cloud Messaging callbacks. Data payloads and refreshed tokens are only logged.
 * A notification payload that has both a title and a body is posted as a local notification, and
 * tapping it opens HomeV2Activity. The channel is created before each post, and the fixed
 * notification ID means a newer message replaces the one already shown.
 */
package com.free.vpn.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.firebee.secure.vpn.R
import com.free.vpn.ui.home.HomeV2Activity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CloudMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            Log.d(TAG, "Short lived task is done.")
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            val msg = it.body
            val title = it.title
            // A message missing either the title or the body posts nothing, because both feed the
            // builder below.
            if (msg != null && title != null) {
                val intent = Intent(this, HomeV2Activity::class.java)
                // CLEAR_TOP closes any activities above an existing HomeV2Activity in the task
                // rather than stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // FLAG_IMMUTABLE is required for apps targeting Android 12 and later. The fixed
                // request code 0 means every message matches the same PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val channelId = getString(R.string.default_notification_channel_id)
                val defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelId,
                        "Firebee VPN Notification",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    // Creating a channel whose ID already exists does not reset its importance, so
                    // repeating this on every message changes nothing the user has set.
                    notificationManager.createNotificationChannel(channel)
                }
                // Fixed ID 0: each new notification replaces the previous one instead of adding
                // another.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
