/*
 * Opens each dialog of the dialogs package over a plain FragmentActivity and checks its texts,
 * buttons and closing. Dialogs built with a constructor are shown and used directly. Ones opened
 * through a static helper are fetched afterwards as Robolectric's latest shown dialog. Actions are
 * recorded into a list or counter, so both the order of calls and whether each ran are checked.
 */
package dialogs

import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** As SwitchNodeActivity.showPremiumDialog and HandleIntentActivity.showInstall call it. */
    @Test
    fun commonDialogShowsItsTextsAndEachButtonRunsTheCallersActionThenDismisses() {
        val done = mutableListOf<String>()
        val dialog = CommonDialog(activity)
        dialog.show()
        dialog.setTipText("Get Premium to connect to Fast Server")
        // A null label leaves the no button with the cancel string, as checked below.
        dialog.setNoButton(null) { done += "no" }
        dialog.setYesButton("Install", { done += "yes" })
        assertEquals("Get Premium to connect to Fast Server", dialog.binding.tvTips.text.toString())
        assertEquals("Install", dialog.binding.tvYes.text.toString())
        assertEquals(activity.getString(com.firebee.secure.vpn.R.string.cancel), dialog.binding.tvNo.text.toString())
        dialog.binding.tvYes.performClick()
        assertEquals(listOf("yes"), done)
        assertFalse(dialog.isShowing)
        // The same dialog is shown again to check the other button after the first has dismissed
        // it.
        dialog.show()
        dialog.binding.tvNo.performClick()
        assertEquals(listOf("yes", "no"), done)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun commonDialogSingleOkKeepsTheDialogOpenWhenTheCallerAsks() {
        var ok = 0
        val dialog = CommonDialog(activity)
        dialog.show()
        dialog.setSingleOkButton(autoDismiss = false) { ok++ }
        // The single OK replaces the two-button group, which is hidden.
        assertFalse(dialog.binding.btnGroup.isVisible)
        dialog.binding.tvSingleOk.performClick()
        assertEquals(1, ok)
        assertTrue(dialog.isShowing)
    }

    /** StoreActivity's "Unknown error" dialog: cancel and confirm each run their action. */
    @Test
    fun customDialogShowFailedShowsItsTextsAndButtonsRunTheCallersActions() {
        val done = mutableListOf<String>()
        CustomDialog.showFailed(activity, "Unknown error", "OK", { done += "cancel" }, { done += "confirm" })
        // showFailed does not return its dialog, so it is taken as the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        val texts = dialog.binding.contentGroup.children.map { (it as TextView).text.toString() }.toList()
        // The content group holds a "Failed" title and then the given message.
        assertEquals(listOf("Failed", "Unknown error"), texts)
        assertEquals("OK", dialog.binding.confirm.text.toString())
        dialog.binding.confirmGroup.performClick()
        assertEquals(listOf("confirm"), done)
        assertFalse(dialog.isShowing)
        dialog.show()
        dialog.binding.cancel.performClick()
        // Reshowing lets cancel run its own action, which is appended after confirm's.
        assertEquals(listOf("confirm", "cancel"), done)
    }

    @Test
    fun customDialogSingleConfirmHidesCancel() {
        var confirmed = 0
        CustomDialog.showSingleConfirm(activity, com.firebee.secure.vpn.R.drawable.ic_goods_time, "Login successful", { confirmed++ }, "OK")
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        assertFalse(dialog.binding.cancel.isVisible)
        assertTrue(dialog.binding.btnGroup.isVisible)
        dialog.binding.confirmGroup.performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    /** As PremiumFragment.showPayTipsDialog shows it: the result's text, then gone after 2 s. */
    @Test
    fun payResultDialogShowsTheResultItIsGivenAndClosesItself() {
        val dialog = PayResultDialog(activity)
        dialog.show()
        dialog.showResult(PayResultDialog.PayResultType.FAILURE)
        assertEquals("Get premium failed", dialog.binding.tvTips.text.toString())
        // A second showResult replaces the text of the first.
        dialog.showResult(PayResultDialog.PayResultType.RESTORE)
        assertEquals("Restore purchase successful", dialog.binding.tvTips.text.toString())
        assertTrue(dialog.isShowing)
        // Advancing the main looper's clock by 2 s runs the delayed close without real waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(dialog.isShowing)
    }

    /** As H5Bridge.showChargeSucceed shows it, without an okAction: OK closes the dialog. */
    @Test
    fun chargeSucceedDialogOkCloses() {
        val dialog = ChargeSucceedDialog(activity)
        dialog.show()
        dialog.binding.tvOk.performClick()
        assertFalse(dialog.isShowing)
    }
}
