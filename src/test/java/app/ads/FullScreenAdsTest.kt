/*
 * Each test starts a FirebeeServer on a free loopback port and points both the server.url property
 * and NetworkApi at it. It then fetches all config followed by the ad config, preloads the cached
 * ads and builds a FragmentActivity. The tests check three things against this shared setup: that
 * interstitials are gated by the interval in the server's reply, that rewarded videos report
 * whether they rewarded, and that a slot marked not loadable stays empty.
 */
package app.ads

import com.free.vpn.ui.splash.idleUntil
import ads.callback.ConsentCallback
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.util.UserDataStore
import com.free.vpn.AppViewModelHolder
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.network.NetworkApi
import com.anythink.core.api.ATStandIn
import firebeeserver.FirebeeServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import adslot.AdSlot

/** Interstitials and rewarded videos, with the replacement server's ad config and intervals. */
@RunWith(RobolectricTestRunner::class)
class FullScreenAdsTest {
    private lateinit var server: FirebeeServer
    private val vm get() = AppViewModelHolder.appViewModel
    private lateinit var screen: FragmentActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A new ANDROID_ID on every run means no two tests use the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "ads-" + System.nanoTime())
        server = FirebeeServer(Path.of("stubs/server/data"))
        // start(0) returns the port it bound, which becomes the base URL.
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("server.url", url)
        NetworkApi.INSTANCE.setBaseUrl(url)
        var ready = 0
        // The ad config is fetched only once all config has returned, and ready is set only in the
        // inner callback.
        vm.getAllConfig { vm.getAdConfig { ready = 1 } }
        idleUntil { ready == 1 }
        AdPreloader.preloadAds(UserDataStore.getAdCache().allAd) // as the splash does
        screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        // Clears the load failure the rewarded test sets, because it is static and would outlive
        // this test.
        ATStandIn.setLoadFailure(null)
        server.stop()
        System.clearProperty("server.url")
    }

    /**
     * The !! fails the test if no ad display record has been saved yet.
     */
    private fun interstitialsShown() = UserDataStore.getAdDisplay()!!.interstitialCount

    /** Asks for the node picker's interstitial and waits until the screen's next step runs. */
    private fun showInterstitial() {
        var next = false
        TopOnAdManager.getInstance().showInterstitial(AdSlot.INTE_004, screen, false) { next = true }
        idleUntil { next }
    }

    @Test
    fun anInterstitialIsHeldBackInsideItsConfiguredIntervalAndShownAfterIt() {
        vm.postAdRecord() // the usage record's reply carries the intervals (interval_time in ads.json)
        // Waits until the interstitial interval from the reply, 120, has been saved.
        idleUntil { UserDataStore.configStore.getInt(-1, "ad_interstitial") == 120 }
        val record = server.backend().records.last { it.get("path").asString == "fire/Ad/GetTypeIntervalTime" }
        assertTrue(record.has("traffic_day") && record.has("time_day") && record.has("ad_times")) // the day's usage
        showInterstitial()
        // The first show within the interval counts, taking the count to 1; the second call is
        // held back, so the count stays at 1.
        assertEquals(1, interstitialsShown())
        showInterstitial()
        assertEquals(1, interstitialsShown())
        // Moving the last show time back 121 000 ms puts it one second past the 120 s interval, so
        // the next interstitial is shown.
        UserDataStore.saveLong("ad_interstitial_show_time", System.currentTimeMillis() - 121_000)
        showInterstitial()
        assertEquals(2, interstitialsShown())
    }

    @Test
    fun aRewardedVideoWatchedToTheEndRewardsTheCallerAndOneThatFailsToLoadDoesNot() {
        val rewards = ArrayList<Boolean>()
        val ad = AdPreloader.getCachedAdType4("fb_rewa_001")
        ad.setAdWrapper(ConsentCallback { rewarded, _ -> rewards.add(rewarded) })
        // The first load fails with "no fill" and its callback reports false; the second load
        // succeeds and reports true, giving [false, true] in order.
        ATStandIn.setLoadFailure("no fill")
        ad.load(screen)
        idleUntil { rewards.size == 1 }
        ATStandIn.setLoadFailure(null)
        ad.load(screen)
        idleUntil { rewards.size == 2 }
        assertEquals(listOf(false, true), rewards)
    }

    @Test
    fun aBlockedSlotLoadsNoAdWhenRefreshed() {
        val ad = AdPreloader.getCachedAdType3(AdSlot.INTE_004.number) as InterstitialAdLoader
        // Waits for the preload to finish before removing its cached ad, so that a null entry
        // afterwards can only mean that refresh loaded nothing.
        idleUntil { !ad.isLoadingState } // the preload has ended
        InterstitialManager.adCache.remove(ad.getAdId())
        ad.setLoadable(false) // as the switch to VIP does
        ad.refresh(screen)
        // Restores the shared loader before asserting, so that a failed assert does not leave it
        // blocked.
        ad.setLoadable(true) // the loader outlives this test
        assertNull(InterstitialManager.adCache[ad.getAdId()])
    }
}
