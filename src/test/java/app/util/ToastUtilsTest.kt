package app.util

import android.os.Looper
import android.widget.Toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Request errors are toasted from worker threads; ToastUtils hands those to the main looper. */
@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {
    @Test
    fun aToastAskedForOffTheMainThreadIsShown() {
        val worker = Thread { ToastUtils.showToast(Toast.LENGTH_SHORT, "Network error") }
        worker.start()
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Network error", ShadowToast.getTextOfLatestToast())
    }
}
