/*
 * Checks the language picker end to end. Tapping a row opens a confirm dialog, and confirming sets
 * the app locales through AppCompatDelegate. pick then copies those locales into Robolectric's
 * resource qualifiers, so screens built afterwards load translated strings. screenTexts builds
 * fresh settings and home screens and reads three texts, which show whether the change took
 * effect.
 */
package com.free.vpn.ui.setting

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatCheckBox
import com.firebee.secure.vpn.R
import com.free.vpn.ui.home.HomeV2Activity
import dialogs.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    /**
     * This reads the checkbox of the first four rows, and the !! fails if any of them is not
     * bound.
     */
    private fun ticks(activity: LanguageActivity) = (0 until 4).map {
        activity.mVB.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check)!!.isChecked
    }

    /** Picks a row and confirms; then applies the app's locale as Android 13+ does (Robolectric's LocaleManager only stores it). */
    private fun pick(activity: LanguageActivity, row: Int) {
        activity.mVB.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).binding.tvYes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After row 3 the tags are "ar", so the qualifiers become "+ar"; the "+" adds to the
        // current qualifiers instead of replacing them.
        RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    /** The settings screen's title and the main screen's Home tab and connect button. */
    private fun screenTexts(): List<String> {
        // New activities are built on each call, so they read strings under the current
        // qualifiers.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        return listOf(settings.mVB.headerLayout.tvTitle.text.toString(),
            home.findViewById<TextView>(R.id.btnHome)!!.text.toString(), home.findViewById<TextView>(R.id.tvConnect)!!.text.toString())
    }

    @Test
    fun choosingALanguageChangesTheAppLocaleAndTheScreensTextsAndIsTickedOnReturn() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // On a first open only the first row is ticked.
        assertEquals(listOf(true, false, false, false), ticks(activity))
        pick(activity, 1)
        assertEquals(listOf("Pengaturan", "Beranda", "Hubungkan"), screenTexts())
        pick(activity, 3)
        assertEquals("ar", AppCompatDelegate.getApplicationLocales()[0]!!.language)
        assertEquals(listOf("الإعدادات", "الرئيسية", "اتصال"), screenTexts())
        // A newly opened picker ticks row 3, the saved choice.
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(listOf(false, false, false, true), ticks(again))
    }
}
