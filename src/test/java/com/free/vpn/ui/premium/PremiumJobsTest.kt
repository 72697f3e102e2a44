package com.free.vpn.ui.premium

import android.content.Intent
import android.net.Uri
import com.free.vpn.ui.h5.HandleIntentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Buying jobs as a new user meets them. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {
    @Test
    fun deepLinkWithAction1OpensPremium() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("skylark://pay?action=1"))
        val activity = Robolectric.buildActivity(HandleIntentActivity::class.java, link).setup().get()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
