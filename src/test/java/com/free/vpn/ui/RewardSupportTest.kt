/*
 * Runs the reward, redeem, feedback and contact-diagnosis screens under Robolectric against a
 * FirebeeServer on a free local port, loaded from stubs/server/data. Before each test, a new
 * device id and a non-VIP state are set and the full config is fetched, so each screen starts from
 * a free user. Each test clicks views, waits with idleUntil for the asynchronous outcome, then
 * checks the activity result, the stored values or the records the server kept. After each test,
 * the server stops and its URL property is cleared.
 */
package com.free.vpn.ui

import com.free.vpn.ui.splash.idleUntil
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import adslot.AdSlot
import app.ads.AdPreloader
import app.util.UserDataStore
import com.free.vpn.AppViewModelHolder
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.network.NetworkApi
import com.free.vpn.ui.contact.ContactUsActivity
import com.free.vpn.ui.net.NetDetectedActivity
import com.free.vpn.ui.redeem.RedeemActivity
import com.free.vpn.ui.reward.FeedbackActivity
import com.free.vpn.ui.reward.WatchAdActivity
import firebeeserver.FirebeeServer
import json.JsonCodec
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Rewards, redeem codes, feedback and the contact screen's diagnosis, as a new user of the replacement server meets them. */
@RunWith(RobolectricTestRunner::class)
class RewardSupportTest {
    private lateinit var server: FirebeeServer
    private val vm get() = AppViewModelHolder.appViewModel

    @Before
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A new ANDROID_ID per test, built from nanoTime, makes the server see a different device
        // each time, so earlier rewards or redeemed codes are not tied to it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-" + System.nanoTime())
        server = FirebeeServer(Path.of("stubs/server/data"))
        // start(0) binds a free port and returns it; that port forms the base URL given to both
        // the system property and the network client.
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("server.url", url)
        NetworkApi.INSTANCE.setBaseUrl(url)
        vm.isVip.value = false // the shared view model outlives a test: each starts as a new, free user
        var ready = false
        vm.getAllConfig { ready = true }
        // Setup blocks until the config callback has fired, so no test begins before the config is
        // stored.
        idleUntil { ready }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("server.url")
    }

    @Test
    fun watchingARewardedAdToTheEndAddsTheRewardMinutesAndReturnsThem() {
        var adsLoaded = false
        vm.getAdConfig { adsLoaded = true }
        idleUntil { adsLoaded }
        // Preloads the slots from the ad cache the getAdConfig call just stored, so the watch
        // screen has an ad ready when the button is clicked.
        AdPreloader.preloadAds(UserDataStore.getAdCache().allAd)
        // The check below floors this to whole minutes before adding the reward. With before = 150
        // seconds, 150 / 60 * 60 = 120, and adding 20 * 60 gives 1320.
        val before = UserDataStore.getRewardTime()
        val screen = Robolectric.buildActivity(WatchAdActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        screen.mVB.tvWatchAd.performClick()
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(20, shadowOf(screen).resultIntent.getIntExtra("reward", 0))
        assertEquals(before / 60 * 60 + 20 * 60, UserDataStore.getRewardTime())
    }

    @Test
    fun anInterstitialWithASelfServedVideoDueAfterTheWatchAdScreenClosedStillEndsInTheNextStep() {
        var adsLoaded = false
        vm.getAdConfig { adsLoaded = true }
        idleUntil { adsLoaded }
        // Builds and destroys a watch-ad screen, so the interstitial below runs after that screen
        // has already closed.
        Robolectric.buildActivity(WatchAdActivity::class.java, Intent().putExtra("type", 1)).setup().destroy()
        val cache = UserDataStore.getAdCache()
        // Forces slot INTE_004 to a self-served video shown with probability 1.0. The changed
        // cache is then saved under all_ad_cache and preloaded, so the interstitial always takes
        // the video path.
        cache.allAd.first { it.number == AdSlot.INTE_004.number }.apply { videoAdUrl = "https://ads.example/v?"; videoAdTimes = 1; showAdProbability = 1.0 }
        UserDataStore.defaultStore.putString("all_ad_cache", JsonCodec().toJson(cache))
        AdPreloader.preloadAds(cache.allAd)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var next = false
        // The test ends only once the next-step callback has set next, which is the whole check
        // here.
        TopOnAdManager.getInstance().showInterstitial(AdSlot.INTE_004, screen, false) { next = true }
        idleUntil { next }
    }

    @Test
    fun aRedeemCodeWorksOnceThenGivesItsErrorAndAnEmptyFieldItsOwnMessage() {
        val screen = Robolectric.buildActivity(RedeemActivity::class.java).setup().get()
        // An empty field is answered with the hint toast rather than the error text.
        screen.mVB.doRedeem.performClick()
        assertEquals(screen.getString(com.firebee.secure.vpn.R.string.hint_input_redeem_code), ShadowToast.getTextOfLatestToast())
        screen.mVB.inputRedeem.setText("FIREBEE-VIP-7")
        screen.mVB.doRedeem.performClick()
        idleUntil { vm.isVip.value == true }
        assertEquals(View.INVISIBLE, screen.mVB.redeemErrorMsg.visibility)
        // The same code with a leading space, sent after it has already been redeemed, is turned
        // down with the invalid-or-used message.
        screen.mVB.inputRedeem.setText(" FIREBEE-VIP-7")
        screen.mVB.doRedeem.performClick()
        idleUntil { screen.mVB.redeemErrorMsg.visibility == View.VISIBLE }
        assertEquals("This code is invalid or has already been used.", screen.mVB.redeemErrorMsg.text.toString())
    }

    @Test
    fun feedbackWithAMessageIsPostedToTheServer() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.mVB.inputMore.setText("The VPN drops at night")
        screen.mVB.inputEmail.setText("bee@example.org")
        screen.mVB.tvSubmit.performClick()
        idleUntil { screen.isFinishing }
        // The server's backend keeps each posted record, and the last one is this feedback. The
        // message is under msg and the email under contact.
        val kept = server.backend().records.last()
        assertEquals("The VPN drops at night", kept.get("msg").asString)
        assertEquals("bee@example.org", kept.get("contact").asString)
    }

    @Test
    fun theDiagnosisFromContactUsRunsItsFourStepsAndHandsItsReportBack() {
        var granted = 0
        com.free.vpn.ui.home.viewmodel.HomeViewModel().getTask { granted = it }
        idleUntil { granted > 0 }
        vm.initServerMap(UserDataStore.getUserConfig().config!!) // the main screen sorts the nodes
        // The node's port listens; ConnectFlowTest, run beside this class, may already hold it.
        runCatching { ServerSocket(10801, 50, InetAddress.getByName("127.0.0.1")) }.getOrNull().use {
            val contact = Robolectric.buildActivity(ContactUsActivity::class.java, Intent().putExtra("type", 1)).setup().get()
            val rv = contact.mVB.rvChoice
            // Measures and lays out the list at 1080 by 1920 so view holders exist; without a
            // layout, findViewHolderForAdapterPosition returns null.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val started = shadowOf(contact).nextStartedActivity
            assertEquals(NetDetectedActivity::class.java.name, started.component!!.className)
            val net = Robolectric.buildActivity(NetDetectedActivity::class.java, started).setup().get()
            idleUntil { net.isFinishing }
            assertEquals("Can't connect to VPN", shadowOf(net).resultIntent.getStringExtra("report"))
            assertEquals("B_", UserDataStore.appStore.g("net_detect", ""))
            // Hands the diagnosis result back to the contact screen. It then starts an intent
            // whose data carries the report sentence, URL-encoded.
            shadowOf(contact).receiveResult(started, shadowOf(net).resultCode, shadowOf(net).resultIntent)
            val whatsapp = shadowOf(contact).nextStartedActivity
            assertTrue(whatsapp.dataString!!.contains(android.net.Uri.encode("The problem I encountered is Can't connect to VPN")))
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // once diagnosed, the issue goes straight out
            assertEquals("com.whatsapp", shadowOf(contact).nextStartedActivity.`package`)
        }
    }
}
