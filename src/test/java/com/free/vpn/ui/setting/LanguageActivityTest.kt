package com.free.vpn.ui.setting

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatCheckBox
import com.firebee.secure.vpn.R
import dialogs.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private fun ticks(activity: LanguageActivity) = (0 until 4).map {
        activity.mVB.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<AppCompatCheckBox>(R.id.cb_check)!!.isChecked
    }

    @Test
    fun choosingALanguageChangesTheAppLocaleAndIsTickedOnReturn() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(listOf(true, false, false, false), ticks(activity))
        activity.mVB.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).binding.tvYes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ar", AppCompatDelegate.getApplicationLocales()[0]!!.language)
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(listOf(false, false, false, true), ticks(again))
    }
}
