/*
 * Checks that the about screen offers an update when the stored config names a newer version code
 * than the installed build. The config JSON is written straight into the node store and the screen
 * is built. Tapping the new-version row must then show a CommonDialog whose tips text is the
 * update hint.
 */
package com.free.vpn.ui.about

import app.util.UserDataStore
import com.firebee.secure.vpn.R
import dialogs.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @Test
    fun aHigherVersionCodeInTheConfigShowsTheNewVersionDialog() {
        // The config as the config fetch saves it, its "apk" naming a newer build than the installed 1.
        UserDataStore.nodeStore.putString("config", """{"config":{"apk":{"version_code":2}}}""")
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        activity.mVB.rlNewVersion.performClick()
        assertEquals(activity.getString(R.string.update_hint), (ShadowDialog.getLatestDialog() as CommonDialog).binding.tvTips.text.toString())
    }
}
