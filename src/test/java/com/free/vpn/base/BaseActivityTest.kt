/*
 * Builds VideoViewActivity, a BaseActivity subclass, checks its binding and view model, then sets
 * the view model's loading events and idles the main looper so the observers run.
 */
package com.free.vpn.base

import com.free.vpn.ui.video.VideoViewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper

/** A screen on BaseActivity gets its binding and view model, and the loading events show and hide the bee dialog. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Test
    fun aScreenInflatesItsBindingAndItsLoadingEventsShowAndDismissTheDialog() {
        val activity = Robolectric.buildActivity(VideoViewActivity::class.java).setup().get()
        // The binding's root is the first child of the content view, so the screen's content is
        // its binding.
        assertSame(activity.mVB.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertNotNull(activity.mViewModel)
        // Setting the LiveData value only queues the observer; the idle runs it and shows the
        // dialog.
        activity.mViewModel.loadingChange.showDialog.value = "Loading"
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is the one the loading event opened, and the same object is checked
        // again after dismissal.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        activity.mViewModel.loadingChange.dismissDialog.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
