/*
 * Runs the connect flow under Robolectric. Setup starts a FirebeeServer on a free local port and
 * opens sockets on ports 10801 to 10804 for its nodes. It also applies the tunnel shadows from
 * SpeedServiceTest, grants VPN permission, marks the network as having internet, then fetches the
 * config. The tests drive the node picker, the Home screen's service start, reconnect and
 * disconnect, the no-time refusal and the rating feedback. Each waits with waitFor, which drains
 * the main looper between short sleeps. The shared view model's requestResult and userNode are
 * reset first, so values from an earlier test do not carry over.
 */
package com.free.vpn.ui.home

import adslot.AdSlot
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdPreloader
import app.util.UserDataStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.model.Ad
import com.free.vpn.model.AdCache
import com.free.vpn.model.NodeStatus
import com.free.vpn.network.NetworkApi
import com.free.vpn.service.SpeedService
import com.free.vpn.service.SpeedServiceTest
import com.free.vpn.ui.node.SwitchNodeActivity
import com.free.vpn.ui.proxy.ProxyAppActivity
import entity.NodeItem
import firebeeserver.FirebeeServer
import java.io.File
import java.net.ServerSocket
import java.nio.file.Path
import json.JsonCodec
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService

/**
 * The connect flow as a user runs it: the Home tab, the node picker, the service with the chosen
 * node listening on this machine, the connection report and the out-of-time stop, against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeedServiceTest.ShadowBuilder::class, SpeedServiceTest.ShadowTunDescriptor::class])
class ConnectFlowTest {
    private lateinit var server: FirebeeServer
    /**
     * Sockets opened in setup and closed after each test. A port already bound elsewhere is
     * skipped by runCatching, so the list may hold fewer than four.
     */
    private val nodes = ArrayList<ServerSocket>()

    @Before
    fun start() {
        server = FirebeeServer(Path.of("stubs/server/data"))
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("server.url", url)
        NetworkApi.INSTANCE.setBaseUrl(url)
        // The server's nodes point at these ports of this machine.
        for (port in 10801..10804) runCatching { nodes.add(ServerSocket(port)) }
        val app = RuntimeEnvironment.getApplication()
        // Lets the service find libtun2socks.so in its folder on the test classpath.
        app.applicationInfo.nativeLibraryDir = File(SpeedService::class.java.getResource("/libtun2socks.so")!!.toURI()).parent
        ShadowVpnService.setPrepareResult(null)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "conn-test")
        // The device is online.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the internet capability to the active network, so connectivity checks see the
        // device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        appViewModel.requestResult.value = ""
        appViewModel.userNode.value = null
        var loaded = false
        appViewModel.getAllConfig { loaded = true }
        // Stops waiting on either a loaded config or a failure result. If loading failed, the
        // assertion's message includes the view model's error text.
        waitFor { loaded || appViewModel.requestResult.value == "failure" }
        assertTrue("config: " + appViewModel.showError.value, loaded)
    }

    @After
    fun stop() {
        nodes.forEach { it.close() }
        server.stop()
        System.clearProperty("server.url")
    }

    /**
     * Polls done for up to ms milliseconds, draining the main looper and sleeping 20 ms each round
     * so server replies can land and their posted callbacks run. It fails with timed out if done
     * is still false at the end.
     */
    private fun waitFor(ms: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Opens the picker, waits for the measured list and taps the first node of the first area. */
    private fun pickNode(picker: SwitchNodeActivity): NodeItem {
        val list = picker.findViewById<RecyclerView>(R.id.rvBasicNode)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<NodeItem, *>
        // Header rows are type 0 and node rows type 1. The node row's index is looked up only
        // after the header click, so it reflects the list as that click left it.
        waitFor { adapter.data.any { it.type == 0 && it.delay in 1 until Long.MAX_VALUE } }
        val header = adapter.data.indexOfFirst { it.type == 0 }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, header)
        val child = adapter.data.indexOfFirst { it.type == 1 }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, child)
        return adapter.data[child]
    }

    @Test
    fun pickerListsTheAreasWithTheirLatencyAndReturnsTheChosenNode() {
        // As the Home tab does: the server's nodes into the lists, measured.
        appViewModel.initServerMap(UserDataStore.getUserConfig().config!!)
        // Latency arrives asynchronously; this waits until every stored free node has an entry in
        // resultMap.
        waitFor { UserDataStore.getNormalNodes().all { appViewModel.resultMap[it.nodeId] != null } }
        val picker = Robolectric.buildActivity(SwitchNodeActivity::class.java).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvBasicNode)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<NodeItem, *>
        val areas = UserDataStore.getNormalNodes().map { it.area }.distinct()
        val chosen = pickNode(picker)
        // There is one header per distinct area, in the order of the stored free nodes, and each
        // shows a delay from 1 to 3999 ms.
        assertEquals(areas, adapter.data.filter { it.type == 0 }.map { it.area })
        assertTrue(adapter.data.filter { it.type == 0 }.all { it.delay in 1 until 4000 })
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result's data extra is a config JSON, and the first entry of its data array is the
        // chosen node.
        val node = JSONObject(result.getStringExtra("data")!!).getJSONArray("data").getJSONObject(0)
        assertEquals(chosen.nodeId, node.getInt("nodeId"))
    }

    @Test
    fun thePickersRefreshCopiesTheServersNodeLoadOntoTheStoredFreeNodes() {
        appViewModel.initServerMap(UserDataStore.getUserConfig().config!!)
        val picker = Robolectric.buildActivity(SwitchNodeActivity::class.java).setup().get()
        // Tapping ivMember starts the picker's refresh.
        picker.findViewById<android.view.View>(R.id.ivMember)!!.performClick()
        // nodes.json gives both free nodes max_user_number 200; this device is the one active user.
        waitFor { UserDataStore.getNormalNodes().map { it.curNum to it.maxNum } == listOf(1 to 200, 1 to 200) }
    }

    @Test
    fun aSecondNativeAdOnTheShortFreeListIsAddedAtItsEnd() {
        // A stored ad config that fills the picker's second free-list ad slot, preloaded as the splash does.
        val ad = Ad(5, AdSlot.NATI_002_B02.number, "local-native").apply { enable = 1; limit = 10 }
        UserDataStore.defaultStore.putString("all_ad_cache", JsonCodec().toJson(AdCache(System.currentTimeMillis(), listOf(ad))))
        AdPreloader.preloadAds(UserDataStore.getAdCache().allAd)
        appViewModel.initServerMap(UserDataStore.getUserConfig().config!!)
        val picker = Robolectric.buildActivity(SwitchNodeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val adapter = picker.findViewById<RecyclerView>(R.id.rvBasicNode)!!.adapter as BaseQuickAdapter<NodeItem, *>
        // The server's two free areas give three rows (auto, US, DE); the ad slot at 6 lands after them.
        assertEquals(listOf(2, 0, 0, 3), adapter.data.map { it.type })
    }

    @Test
    fun nodeStatusReachesTheCallerBeforeAnyFreeNodesAreStored() {
        // As the splash asks, before the Home tab has stored the server's nodes.
        assertTrue(UserDataStore.getNormalNodes().isEmpty())
        var got: List<NodeStatus>? = null
        appViewModel.getNodeStatus { got = it }
        waitFor { got != null }
        // The statuses come from the server and list ids 1 to 4 even though no free nodes are
        // stored.
        assertEquals(listOf(1, 2, 3, 4), got!!.map { it.id })
    }

    @Test
    fun connectingFromHomeShowsTheChosenNodeAndDisconnectingReturnsIt() {
        // Value first, key second: a positive reward time lets the free user connect, unlike the
        // zero case in the trial-end test.
        UserDataStore.appStore.putInt(3600, "reward_time")
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<android.view.View>(R.id.cLcurrentNode)!!.performClick()
        // Home starts the picker for a result. The test builds the picker from that same intent
        // and hands the picker's result back with receiveResult.
        val pickIntent = shadowOf(home).nextStartedActivityForResult
        assertEquals(SwitchNodeActivity::class.java.name, pickIntent.intent.component!!.className)
        val picker = Robolectric.buildActivity(SwitchNodeActivity::class.java, pickIntent.intent).setup().get()
        val chosen = pickNode(picker)
        shadowOf(home).receiveResult(pickIntent.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // Returning the chosen node makes Home start the service. That start intent is replayed
        // into a service built by Robolectric.
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(SpeedService::class.java.name, start.component!!.className)
        val service = Robolectric.buildService(SpeedService::class.java, start).create().startCommand(0, 1)
        // The system lists the running service, as a device's ActivityManager does.
        val running = ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(home, SpeedService::class.java) }
        shadowOf(home.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        waitFor { appViewModel.vpnState.value == 3 }
        val connect = home.findViewById<TextView>(R.id.tvConnect)!!
        assertEquals(home.getString(R.string.disconnect), connect.text)
        assertEquals(chosen.name, home.findViewById<TextView>(R.id.tvArea)!!.text)
        // Reaching state 3 also opens the connection report screen.
        assertEquals(ConnectSuccessActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // A per-app list changed from the drawer's row reconnects the running connection.
        home.mVB.includeDrawer.rvMenu.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val apps = shadowOf(home).nextStartedActivityForResult
        assertEquals(ProxyAppActivity::class.java.name, apps.intent.component!!.className)
        // An OK result from the app list, even with an empty intent, is enough to start the
        // service again.
        shadowOf(home).receiveResult(apps.intent, Activity.RESULT_OK, Intent())
        assertEquals(SpeedService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)

        connect.performClick()
        // Disconnect asks for confirmation, and tv_yes confirms it. Destroying the service then
        // brings vpnState back to 1 and the button text back to connect.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_yes)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        service.destroy()
        waitFor { appViewModel.vpnState.value == 1 }
        assertEquals(home.getString(R.string.connect), connect.text)
    }

    @Test
    fun aFreeUserWithNoTimeLeftIsStoppedWithTheTrialEndDialog() {
        UserDataStore.appStore.putInt(0, "reward_time")
        val home = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        // The config content plays no part here: with zero time the request is turned away, the
        // no-time dialog shows and no service is started.
        appViewModel.connectVpn(home, "{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().any {
            it.findViewById<TextView>(R.id.tv_tips)?.text == home.getString(R.string.no_time_title)
        })
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }

    @Test
    fun aTwoStarRatingPostsTheFeedbackTheUserTyped() {
        val report = Robolectric.buildActivity(ConnectSuccessActivity::class.java).setup().get()
        val bar = report.findViewById<per.wsj.library.AndRatingBar>(R.id.ratingBar)!!
        // Once the looper runs, a 2-star rating opens the feedback dialog the test then fills in.
        bar.rating = 2f
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<EditText>(R.id.inputMore)!!.setText("Slow at night")
        dialog.findViewById<android.view.View>(R.id.tvSubmit)!!.performClick()
        // Reads the records under their own lock because the server appends to the list while the
        // test reads it. The wait ends once a record containing the typed text appears.
        waitFor { synchronized(server.backend().records) { server.backend().records.any { "Slow at night" in it.toString() } } }
    }
}
