/*
 * Each test starts a local HttpServer on a port the system picks and points the ads.waterfall.url
 * property at it, so the ad SDK's calls arrive at this server. The SDK and two networks are
 * initialised in setUp. A test then runs a PendingAdRequest and polls the main looper until a
 * callback fires, since answers reach the main thread only when the looper is idled. The server
 * records every non-waterfall request in reports, and tests poll that list because reports are
 * sent asynchronously after the callbacks.
 */
package ads.waterfall

import android.app.Activity
import android.os.Looper
import androidx.room.p_2
import com.google.android.gms.ads.MobileAds
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.unity3d.ads.UnityAds
import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.PendingAdRequest
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.TapsellPlusInitListener
import ir.tapsell.plus.e_2
import ir.tapsell.plus.model.AdNetworkEnum
import ir.tapsell.plus.model.AdNetworkError
import ir.tapsell.plus.model.AdNetworkModel
import ir.tapsell.plus.model.AdNetworks
import ir.tapsell.plus.model.AdTypeEnum
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel
import ir.tapsell.plus.model.request.AdRequestParameters
import ir.tapsell.plus.model.show.ShowParameter
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A request and a show through the ad waterfall, with the waterfall served from
 * src/test/resources/ads/waterfalls.json by a small HTTP server standing for the ad service.
 */
@RunWith(RobolectricTestRunner::class)
class WaterfallManagerTest {
    private lateinit var server: HttpServer
    private val reports = Collections.synchronizedList(mutableListOf<String>())
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // The JSON object's top-level keys are matched against the last path segment of each
        // waterfall request.
        val waterfalls = JsonParser.parseString(javaClass.getResource("/ads/waterfalls.json")!!.readText()).asJsonObject
        // Port 0 lets the system pick a free port, which is read back when the URL property is
        // set.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = exchange.requestBody.readBytes().decodeToString()
            // A waterfall path is answered with the entry named after its last segment, so
            // "/waterfall/a/zone-two" is answered with the "zone-two" entry, or null when that key
            // is absent.
            val answer = if (path.startsWith("/waterfall/")) {
                waterfalls.get(path.substringAfterLast('/'))?.toString()
            } else {
                // Every other path counts as a report, stored as path, a space and body, so tests
                // can match the path by prefix and the body by substring.
                reports.add(path + " " + body)
                "{}"
            }
            // A missing waterfall is answered with 404 and still carries a JSON body; all other
            // requests get 200.
            val bytes = (answer ?: "{\"name\":\"no waterfall\"}").toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            // Closing the response body ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // AdWebClient's interceptor reads this property on each request to the SDK's host, so
        // setting it after the client is built still redirects the requests.
        System.setProperty("ads.waterfall.url", "http://localhost:${server.address.port}/")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TapsellPlus.initialize(activity, "app-key", object : TapsellPlusInitListener {
            override fun onInitializeSuccess(adNetworks: AdNetworks) {}
            override fun onInitializeFailed(adNetworks: AdNetworks, adNetworkError: AdNetworkError) {}
        })
        // Only these two networks are initialised, each with an id wrapped by network().
        e_2.b<adnetwork.AdNetworkManager>().initAdNetwork(activity, AdNetworkEnum.UNITY_ADS, network("unity-game"))
        e_2.b<adnetwork.AdNetworkManager>().initAdNetwork(activity, AdNetworkEnum.AD_MOB, network("admob-app"))
    }

    @After
    fun tearDown() {
        // The load failures are static settings on the ad classes, so they are reset here so that
        // they do not leak into the next test.
        UnityAds.failLoads(null)
        MobileAds.failLoads(0, null)
        server.stop(0)
    }

    /**
     * Only the first Params field is set; the other two are null.
     */
    private fun network(id: String) = AdNetworkModel(AdNetworkModel.Params(id, null, null))

    /**
     * Waits up to 10 seconds. Each pass runs the tasks posted to the main looper and then sleeps
     * 10 ms so that OkHttp's threads can progress; if done() is still false at the end, the assert
     * fails with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /**
     * Records whichever of the two callbacks fires, so request() can stop waiting on either one.
     */
    private class Answer : AdRequestCallback() {
        var model: TapsellPlusAdModel? = null
        var error: String? = null
        override fun response(tapsellPlusAdModel: TapsellPlusAdModel) { model = tapsellPlusAdModel }
        override fun error(message: String) { error = message }
    }

    /**
     * Runs the request on the test thread and then waits for an answer. It returns the parameters
     * so that tests can read the zoneLocalId given to this request.
     */
    private fun request(zoneId: String): Pair<AdRequestParameters, Answer> {
        val answer = Answer()
        val parameters = AdRequestParameters(zoneId, AdTypeEnum.REWARDED_VIDEO, answer)
        PendingAdRequest(activity, parameters).run()
        waitFor { answer.model != null || answer.error != null }
        return parameters to answer
    }

    /**
     * Reads this request's trackers from the registry and keeps the networks whose trackers report
     * a fill; the !! fails the test if the zone has no trackers.
     */
    private fun filledBy(parameters: AdRequestParameters): List<AdNetworkEnum> =
        WaterfallStateRegistry.getInstance().getTrackers(parameters.zoneLocalId)!!.values
            .filter { it.hasFilled() }.map { it.adNetworkEnum }

    @Test
    fun theFirstNetworkOfTheServersWaterfallFills() {
        val (parameters, answer) = request("zone-two")
        // The returned model's responseId is the request's zoneLocalId, and only the first network
        // filled, so the waterfall stopped at its first fill.
        assertEquals(parameters.zoneLocalId, answer.model!!.responseId)
        assertEquals(listOf(AdNetworkEnum.UNITY_ADS), filledBy(parameters))
    }

    @Test
    fun theRegistryPicksTheFilledZoneNotYetShownForTheShow() {
        val (parameters, _) = request("zone-two")
        // After a fill that has not been shown, the registry's pick for this zone is the Unity Ads
        // entry.
        assertEquals(AdNetworkEnum.UNITY_ADS, WaterfallStateRegistry.getInstance().pickZoneToShow(parameters.zoneLocalId)!!.name)
    }

    @Test
    fun whenTheFirstNetworkFailsItsLoadTheSecondFills() {
        // Unity Ads loads now fail with "no fill", so the waterfall moves on and AdMob becomes the
        // only filled network.
        UnityAds.failLoads("no fill")
        val (parameters, answer) = request("zone-two")
        assertEquals(parameters.zoneLocalId, answer.model!!.responseId)
        assertEquals(listOf(AdNetworkEnum.AD_MOB), filledBy(parameters))
    }

    @Test
    fun showingTheFilledAdReportsOpenedRewardedAndClosed() {
        val (parameters, _) = request("zone-two")
        val events = mutableListOf<String>()
        val listener = object : AdShowListener() {
            override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel) { events.add("opened") }
            override fun onRewarded(tapsellPlusAdModel: TapsellPlusAdModel) { events.add("rewarded") }
            override fun onClosed(tapsellPlusAdModel: TapsellPlusAdModel) { events.add("closed") }
            override fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel) { events.add("error " + tapsellPlusErrorModel.errorMessage) }
        }
        // The show is given the same zoneLocalId as the request, so it shows what that request
        // filled.
        p_2(3, ShowParameter(parameters.zoneLocalId, AdTypeEnum.REWARDED_VIDEO, listener), activity).run()
        // Any error event also ends the wait, so a failed show fails the assert that follows
        // instead of timing out.
        waitFor { events.contains("closed") || events.any { it.startsWith("error") } }
        assertEquals(listOf("opened", "rewarded", "closed"), events)
        // The impression report goes out after the ad closes, so the test polls for it.
        waitFor { reports.any { it.startsWith("/event/impression/req-two") && it.contains("WIN") } }
    }

    @Test
    fun aWaterfallOfNetworksNeverInitialisedEndsInTheNotInitialisedError() {
        val (_, answer) = request("zone-uninitialised")
        // No network could load, so the request ends with the combined error, and its request
        // report carries the not-initialised message.
        assertEquals("All Ad Networks Returned Error!", answer.error)
        waitFor { reports.any { it.startsWith("/event/request/req-none") && it.contains("Ad Networks Not initialized!") } }
    }
}
