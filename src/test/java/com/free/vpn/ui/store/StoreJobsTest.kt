/*
 * Drives the store against a local FirebeeServer started fresh for each test and torn down after
 * it. Each test starts only once the app's config has loaded. The first test earns 10 coins
 * through a task and checks the drawer and home entries. It then buys the one time good twice: the
 * first buy spends the coins and raises the daily limit, and the second finds too few coins and
 * leads to the task page. The second test checks how a tap outside the window is handled with and
 * without the confirm dialog open.
 */
package com.free.vpn.ui.store

import com.free.vpn.ui.splash.idleUntil
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.calendar.CalendarUtils
import app.util.UserDataStore
import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.UserRights
import com.free.vpn.network.NetworkApi
import com.free.vpn.ui.h5.WebViewActivity
import com.free.vpn.ui.home.HomeV2Activity
import com.free.vpn.ui.home.viewmodel.HomeViewModel
import firebeeserver.FirebeeServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Spending coins in the store, as a new user of the replacement server does. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private lateinit var server: FirebeeServer
    private val vm get() = AppViewModelHolder.appViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A nanoTime suffix gives each test a device id that no earlier run has used, so the
        // balance checked after one task starts from nothing earned before.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "store-" + System.nanoTime())
        server = FirebeeServer(Path.of("stubs/server/data"))
        // Port 0 lets the server take any free port, which start returns and the URL is built
        // from.
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("server.url", url)
        NetworkApi.INSTANCE.setBaseUrl(url)
        var ready = false
        // Tests must not begin before the config callback has fired, since the store and rights
        // calls below rely on it.
        vm.getAllConfig { ready = true }
        idleUntil { ready }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("server.url")
    }

    /**
     * Asks the server for the current rights and waits for the callback, so each call reflects
     * purchases made since the last one.
     */
    private fun rights(): UserRights {
        var got: UserRights? = null
        vm.getUserRights { got = it }
        idleUntil { got != null }
        return got!!
    }

    /**
     * Gives null when no dialog is up or the view is hidden, so waiting on a button's text also
     * waits for its dialog to appear.
     */
    private fun dialogButton(id: Int): View? = ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun timeBoughtWithEnoughCoinsAddsItsMinutesAndTooFewCoinsLeadToTheTaskPage() {
        var earned = false
        HomeViewModel().doTask(5) { earned = true } // rating the app earns 10 coins
        idleUntil { earned }
        val before = rights()
        assertEquals(10, before.coinBalance)

        // The drawer's Store row opens the store of subscriptions; the main screen's store icon the store of time.
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        // Position 1 of the drawer menu is the Store row.
        home.mVB.includeDrawer.rvMenu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Store2Activity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.homeFragment.mVB.ivStore.performClick()
        val store = Robolectric.buildActivity(StoreActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Limits are in minutes and are turned into milliseconds for formatting; for example,
        // maxTimeDay 60 and useTimeDay 0 format 3,600,000 ms.
        assertEquals(CalendarUtils.formatDuration((before.maxTimeDay - before.useTimeDay) * 60 * 1000L), store.mVB.tvLeft.text)
        idleUntil { store.mVB.container.childCount == 1 } // the time goods of the server's list
        store.mVB.container.getChildAt(0).performClick()
        // The first click confirms the purchase; the result dialog's confirm then reads "OK" on
        // success, and the second click closes it.
        dialogButton(R.id.confirm_group)!!.performClick()
        idleUntil { dialogButton(R.id.confirm)?.let { (it as TextView).text == "OK" } == true }
        dialogButton(R.id.confirm_group)!!.performClick()
        // The good adds 30 minutes to the daily limit and costs all 10 coins.
        val left = CalendarUtils.formatDuration((before.maxTimeDay + 30 - before.useTimeDay) * 60 * 1000L)
        idleUntil { store.mVB.tvLeft.text == left }
        assertEquals(0, UserDataStore.getUserRights()!!.coinBalance)

        store.mVB.container.getChildAt(0).performClick()
        dialogButton(R.id.confirm_group)!!.performClick()
        // With a balance of 0, the same good gives a result dialog whose button reads "Get Coins".
        idleUntil { dialogButton(R.id.confirm)?.let { (it as TextView).text == "Get Coins" } == true }
        dialogButton(R.id.confirm_group)!!.performClick()
        val task = shadowOf(store).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, task.component!!.className)
        assertEquals(0, task.getIntExtra("tabIndex", -1))
        // The failed second buy leaves the limit 30 minutes above where it started.
        assertEquals(30 + before.maxTimeDay, rights().maxTimeDay)
    }

    @Test
    fun aTapOutsideClosesTheStoreButNotWhileAPurchaseIsBeingConfirmed() {
        // Opens the store directly with goods_type 1 rather than through the home screen.
        val store = Robolectric.buildActivity(StoreActivity::class.java, Intent(App.context, StoreActivity::class.java).putExtra("goods_type", 1)).setup().get()
        idleUntil { store.mVB.container.childCount == 1 }
        // As the window manager tells a window that watches outside touches of a tap beside it
        fun tapOutside() = store.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        store.mVB.container.getChildAt(0).performClick()
        tapOutside()
        // While the confirm dialog is up, the outside tap is ignored; once it is cancelled, the
        // same tap finishes the store.
        assertFalse(store.isFinishing)
        dialogButton(R.id.cancel)!!.performClick()
        tapOutside()
        assertTrue(store.isFinishing)
    }
}
