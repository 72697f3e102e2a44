/*
 * Checks the screen that chooses which apps go through the proxy, with three launcher apps
 * registered in Robolectric's package manager. openWithThreeApps waits until the list shows all
 * three. The tests then tick rows or preload a saved list, and read back what UserDataStore holds,
 * the select-all box and the result code.
 */
package com.free.vpn.ui.proxy

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import app.util.UserDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxyAppActivityTest {
    @Test
    fun tickingTwoAppsSavesThemForTheVpnService() {
        val activity = openWithThreeApps()
        val rows = activity.mVB.recyclerView
        // A first use starts with every app selected; the select-all row clears them.
        activity.mVB.wrapCheck.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Rows come in mail, maps, news order, so positions 0 and 2 are mail and news, the two
        // apps the test expects to be saved.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Two of three apps ticked leaves select-all unchecked.
        assertFalse(activity.mVB.cbAllProxy.isChecked)
        activity.mVB.ivNav.performClick()
        assertEquals(listOf("org.example.mail", "org.example.news"), UserDataStore.getProxyApps())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aStaleSavedListWithAnAppLeftOutLeavesSelectAllUnticked() {
        // The saved JSON array names a package that is not installed and leaves news out.
        UserDataStore.proxyStore.putString("proxy_app", "[\"org.example.gone\",\"org.example.mail\",\"org.example.maps\"]")
        val activity = openWithThreeApps()
        // news is not in the saved list, so not every app is proxied.
        assertFalse(activity.mVB.cbAllProxy.isChecked)
    }

    /** Installs three launcher apps (mail, maps, news) and opens the screen once it lists them. */
    private fun openWithThreeApps(): ProxyAppActivity {
        val launcher = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
        for (pkg in listOf("org.example.mail", "org.example.maps", "org.example.news")) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
                // The label is the last package segment, "mail" for org.example.mail.
                nonLocalizedLabel = pkg.substringAfterLast('.')
                activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" }
            })
        }
        val activity = Robolectric.buildActivity(ProxyAppActivity::class.java).setup().get()
        val rows = activity.mVB.recyclerView
        // Up to 100 rounds of a 20 ms sleep and a looper idle, about 2 s; the sleep gives the app
        // list time to load off the main looper.
        for (i in 0 until 100) {
            if (rows.adapter!!.itemCount == 3) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, rows.adapter!!.itemCount)
        return activity
    }
}
