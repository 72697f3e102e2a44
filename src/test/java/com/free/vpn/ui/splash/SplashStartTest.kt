package com.free.vpn.ui.splash

import android.os.Looper
import android.widget.TextView
import com.firebee.secure.vpn.R
import com.free.vpn.ui.home.HomeV2Activity
import firebeeserver.FirebeeServer
import java.net.ServerSocket
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: the launcher splash fetches the config and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private var server: FirebeeServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("server.url")
    }

    @Test
    fun withTheServerUpTheMainScreenShowsTheConfiguredNode() {
        server = FirebeeServer(Path.of("stubs/server/data"))
        useServer(server!!, "5e1f00d0c0ffee01")
        runSplash()
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The server's first node (stubs/server/data/nodes.json) is the Home tab's current node.
        assertEquals("United States 1", home.findViewById<TextView>(R.id.tvArea)!!.text.toString())
    }

    @Test
    fun withTheServerDownTheSplashStillOpensTheMainScreen() {
        val closed = ServerSocket(0).use { it.localPort }
        useUrl("http://127.0.0.1:$closed/", "5e1f00d0c0ffee01")
        runSplash()
    }
}
