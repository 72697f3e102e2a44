/*
 * Checks the app's start through the splash screen, both with the local stub server up and with
 * nothing listening at the configured URL. The shared helpers set the server URL, device id and
 * connectivity, and runSplash waits until the splash finishes and opens the main screen. The first
 * test reads the home screen's current node name. The second waits for the config's offline pack
 * to be downloaded and unpacked into filesDir, then calls the GPT page's web client directly to
 * check that it serves the script from that pack. The third only needs the splash to reach the
 * main screen.
 */
package com.free.vpn.ui.splash

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.ui.home.HomeV2Activity
import com.free.vpn.ui.home.fragment.WebViewFragment
import firebeeserver.FirebeeServer
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start: the launcher splash fetches the config and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    /**
     * The server is nullable because the server-down test never creates one; stop uses a safe
     * call.
     */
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
        // Idling lets the home screen's pending main-thread work run before the node name is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The server's first node (stubs/server/data/nodes.json) is the Home tab's current node.
        assertEquals("United States 1", home.findViewById<TextView>(R.id.tvArea)!!.text.toString())
    }

    @Test
    fun theStartFetchesTheConfigsOfflinePackAndTheGptPageGetsItsScriptFromIt() {
        server = FirebeeServer(Path.of("stubs/server/data"))
        useServer(server!!, "5e1f00d0c0ffee03")
        runSplash()
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        // The pack that the config names (stubs/server/data/web/static, zipped by the server) lands in filesDir
        val script = Files.readString(Path.of("stubs/server/data/web/static/js/gpt.js"))
        val unpacked = File(App.context.filesDir, "static/js/gpt.js")
        val end = System.currentTimeMillis() + 10_000
        // This polls for up to 10 s without failing; the assertions below catch an incomplete
        // unpack.
        while (unpacked.length() != script.length.toLong() && System.currentTimeMillis() < end) Thread.sleep(20)
        // The downloaded archive is kept under zip/ next to the unpacked files.
        assertTrue(File(App.context.filesDir, "zip/static.zip").exists())

        home.findViewById<TextView>(R.id.btnGPT)!!.performClick()
        // single() fails unless exactly one WebViewFragment is attached.
        val gpt = home.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val webView = gpt.mVB.webView
        val request = object : WebResourceRequest {
            // The URL swaps the page name for the script path beside it.
            override fun getUrl() = Uri.parse(gpt.mUrl.replace("gpt.html", "static/js/gpt.js")) // the server's GPT page's script
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The !! fails if the client returns null and lets the request go to the network instead
        // of answering from the pack.
        val response = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request)!!
        assertEquals("application/javascript", response.mimeType)
        assertEquals(script, response.data.bufferedReader().readText())
    }

    @Test
    fun withTheServerDownTheSplashStillOpensTheMainScreen() {
        // ServerSocket(0) takes a free port and use closes it again, leaving a port where
        // connections are refused.
        val closed = ServerSocket(0).use { it.localPort }
        useUrl("http://127.0.0.1:$closed/", "5e1f00d0c0ffee01")
        runSplash()
    }
}
