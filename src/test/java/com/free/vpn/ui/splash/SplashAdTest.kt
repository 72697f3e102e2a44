package com.free.vpn.ui.splash

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import app.ads.AdPreloader
import app.util.UserDataStore
import com.free.vpn.network.NetworkApi
import com.free.vpn.ui.home.HomeV2Activity
import firebeeserver.FirebeeServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the server and points the app at it; the device has the given id and is online. */
internal fun useServer(server: FirebeeServer, deviceId: String) = useUrl("http://127.0.0.1:${server.start(0)}/", deviceId)

/** Points the app at the server url; the device has the given id and is online. */
internal fun useUrl(url: String, deviceId: String) {
    System.setProperty("server.url", url)
    NetworkApi.INSTANCE.setBaseUrl(url)
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Runs the splash until it finishes and checks that it opened the main screen. */
internal fun runSplash(): SplashActivity {
    val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
    val splash = controller.get()
    val end = System.currentTimeMillis() + 15_000
    while (!splash.isFinishing && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue("the splash never finished", splash.isFinishing)
    assertEquals(HomeV2Activity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    controller.destroy()
    return splash
}

/** Runs the main looper in 100 ms steps until done holds, failing after ms. */
internal fun idleUntil(ms: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}

/** The splash ad: the server's ad config builds the slots, and a returning user sees the splash ad first. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private val server = FirebeeServer(Path.of("stubs/server/data"))

    @After
    fun stop() {
        server.stop()
        System.clearProperty("server.url")
    }

    @Test
    fun theServersAdConfigBuildsTheSlotsAndTheSplashShowsItsAdBeforeTheMainScreen() {
        useServer(server, "5e1f00d0c0ffee02")
        runSplash() // the first start fetches the ad config (stubs/server/data/ads.json)
        assertEquals(setOf("OPNE_001"), AdPreloader.type2Cache.keys)
        assertEquals(setOf("INTE_004"), AdPreloader.type3Cache.keys)
        assertEquals(setOf("fb_rewa_001"), AdPreloader.type4Cache.keys)
        assertEquals(setOf("NATI_003"), AdPreloader.type5Cache.keys)

        val splash = runSplash() // the next start shows the splash ad, then the main screen
        assertTrue(splash.isAdPlay)
        assertEquals(1, UserDataStore.getAdDisplay()!!.splashCount)
    }
}
