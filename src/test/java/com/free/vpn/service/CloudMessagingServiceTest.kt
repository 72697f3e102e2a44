/*
 * Checks that the messaging service turns an incoming push into a system notification only when
 * the push carries both a title and a body. Robolectric builds and creates the service. The shadow
 * of the application's NotificationManager records each notification that is posted.
 */
package com.free.vpn.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessagingServiceTest {
    @Test
    fun aPushWithTitleAndBodyIsPostedAsANotification() {
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(RemoteMessage("sender", null, RemoteMessage.Notification("Offer", null)))
        // A push with a title but a null body posts nothing, so the manager still holds zero
        // notifications.
        assertEquals(0, notifications.size())
        service.onMessageReceived(RemoteMessage("sender", mapOf("k" to "v"), RemoteMessage.Notification("Offer", "Premium is 50% off")))
        val posted = notifications.allNotifications.single()
        assertEquals("Offer", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Premium is 50% off", posted.extras.getString(Notification.EXTRA_TEXT))
    }
}
