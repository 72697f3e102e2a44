package app.ui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The premium screen's Restore button is throttled, so a double tap restores once. */
@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {
    @Test
    fun aSecondTapWithinTheDelayIsIgnored() {
        val button = View(RuntimeEnvironment.getApplication())
        var restores = 0
        ViewUtils.setThrottledClick(500L, button) { restores++ }
        button.performClick()
        button.performClick()
        assertEquals(1, restores)
    }
}
