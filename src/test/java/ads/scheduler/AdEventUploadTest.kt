package ads.scheduler

import ads.app.AppContext
import ads.app.SettingsLoader
import ads.request.CompressedSignedRequest
import ads.zone.Batch
import android.os.Looper
import android.os.SystemClock
import com.android.billingclient.api.e0_2
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsManager
import util.CharMap
import util.PayloadEncoder

/** The ad SDK's settings load (char table, settings in force) and its event upload (delay, endpoint, signed gzip envelope). */
@RunWith(RobolectricTestRunner::class)
class AdEventUploadTest {
    private val app get() = AppContext.getInstance()
    private val settings get() = SettingsManager.getInstance(app.context)
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun reset() {
        settings.config = null
        CharMap.keyToValue.clear()
        CharMap.valueToKey.clear()
    }

    @After
    fun dropPending() = app.handler.removeCallbacksAndMessages(null)

    @Test
    fun aSettingsPayloadFillsTheCharTableBothWaysAndAppliesSettingsEvenWhenItIsNoJson() {
        SettingsLoader(app, """{"k":"ab","v":"xy"}""").run()
        assertEquals('x', CharMap.keyToValue['a'])
        assertEquals('a', CharMap.valueToKey['x'])
        assertNotNull(settings.config)
        settings.config = null
        SettingsLoader(app, "not json").run()
        assertEquals(2, CharMap.keyToValue.size)
        assertNotNull(settings.config)
    }

    @Test
    fun aScheduledEventIsPostedToTheZoneEndpointAsASignedGzipEnvelope() {
        val received = LinkedBlockingQueue<Pair<String?, ByteArray>>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
            received.add(exchange.requestHeaders.getFirst("Content-Encoding") to body)
        }
        server.start()
        try {
            SettingsLoader(app, "{}").run()
            settings.config.batches["z1"] = Batch() // bounds 0..0: sent at once
            settings.config.endpoints["z1"] = Batch().apply { id = "http://localhost:${server.address.port}/ptk" }
            val request = JSONObject().put("ad", "banner")
            val event = JSONObject()
            AdScheduler.getInstance().sendEvent("z1", "m7", request, event)
            looper.idle()
            val (encoding, body) = received.poll(10, TimeUnit.SECONDS)!!
            assertEquals("gzip", encoding)
            val envelope = JSONObject(String(GZIPInputStream(body.inputStream()).readBytes()))
            assertEquals(17, event.getInt("type"))
            assertEquals("m7", event.getString("setting_id"))
            val cm = PayloadEncoder.encode(request.toString())
            val dt = PayloadEncoder.encode(JSONArray().put(event).toString())
            assertEquals(cm, envelope.getString("cm"))
            assertEquals(dt, envelope.getString("dt"))
            assertEquals(e0_2.a("d_version=1.0&dt=$dt&cm=$cm"), envelope.getString("d_sign"))
            assertEquals("2", envelope.getString("pl_c"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun theEndpointAndDelayFollowTheSettingsAndNoSettingsScheduleNothing() {
        SettingsLoader(app, "{}").run()
        val request = CompressedSignedRequest(app.context, "z2", null, JSONObject())
        assertEquals("https://pitk.birdgesdk.com/v1/ptk", request.endpointUrl)
        settings.config.trackingUrl = "http://localhost/track"
        assertEquals("http://localhost/track", request.endpointUrl)
        settings.config.endpoints["z2"] = Batch().apply { id = "http://localhost/zone" }
        assertEquals("http://localhost/zone", request.endpointUrl)

        AdScheduler.getInstance().scheduleLoad(JSONObject(), JSONObject(), "z2", 3)
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 5000), looper.nextScheduledTaskTime)
        app.handler.removeCallbacksAndMessages(null)
        settings.config.batches["z2"] = Batch().apply { count = 2000; index = 2000 }
        AdScheduler.getInstance().scheduleLoad(JSONObject(), JSONObject(), "z2", 3)
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 2000), looper.nextScheduledTaskTime)
        app.handler.removeCallbacksAndMessages(null)

        settings.config = null
        AdScheduler.getInstance().scheduleLoad(JSONObject(), JSONObject(), "z2", 3)
        assertTrue(looper.isIdle)
    }
}
