/*
 * Opens the web screen under Robolectric with each type extra. It checks the header title, the
 * asset URL handed to the WebView, and that the bundled privacy page contains its heading.
 */
package com.free.vpn.ui.about

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The privacy policy (type 1) and the terms (type 2) open with their title and their page. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    /**
     * Builds the activity through create, start and resume with an explicit intent whose type
     * extra picks the page.
     */
    private fun open(type: Int): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    @Test
    fun typeOneShowsThePrivacyPolicyAndTypeTwoTheTerms() {
        val privacy = open(1)
        assertEquals("Privacy Policy", privacy.mVB.headerLayout.tvTitle.text.toString())
        // Robolectric's WebView renders nothing, so its shadow's record of the last loaded URL is
        // what shows which page was chosen.
        assertEquals("file:///android_asset/web/privacy_policy.html", shadowOf(privacy.mVB.webView).lastLoadedUrl)
        assertTrue(privacy.assets.open("web/privacy_policy.html").reader().readText().contains("<h1>Privacy Policy</h1>"))
        val terms = open(2)
        assertEquals("Terms of Service", terms.mVB.headerLayout.tvTitle.text.toString())
        assertEquals("file:///android_asset/web/terms_of_service.html", shadowOf(terms.mVB.webView).lastLoadedUrl)
        // The header's navigation icon closes the screen.
        terms.mVB.headerLayout.ivNav.performClick()
        assertTrue(terms.isFinishing)
    }
}
