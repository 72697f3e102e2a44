package com.free.vpn.ui.splash

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.firebee.secure.vpn.R
import com.free.vpn.network.NetworkApi
import com.free.vpn.ui.home.HomeV2Activity
import firebeeserver.FirebeeServer
import java.net.ServerSocket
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

/** The app's start: the launcher splash fetches the config and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private var server: FirebeeServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("server.url")
    }

    private fun useServer(url: String) {
        System.setProperty("server.url", url)
        NetworkApi.INSTANCE.setBaseUrl(url)
        // The device has an id and is online.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d0c0ffee01")
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the splash until it finishes and returns the main screen it started, set up. */
    private fun startFromSplash(): HomeV2Activity {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        val end = System.currentTimeMillis() + 15_000
        while (!splash.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the splash never finished", splash.isFinishing)
        controller.destroy()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeV2Activity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeV2Activity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun withTheServerUpTheMainScreenShowsTheConfiguredNode() {
        server = FirebeeServer(Path.of("stubs/server/data"))
        useServer("http://127.0.0.1:${server!!.start(0)}/")
        val home = startFromSplash()
        // The server's first node (stubs/server/data/nodes.json) is the Home tab's current node.
        assertEquals("United States 1", home.findViewById<TextView>(R.id.tvArea)!!.text.toString())
    }

    @Test
    fun withTheServerDownTheSplashStillOpensTheMainScreen() {
        val closed = ServerSocket(0).use { it.localPort }
        useServer("http://127.0.0.1:$closed/")
        startFromSplash()
    }
}
