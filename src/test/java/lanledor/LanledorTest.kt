package lanledor

import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VPN core as the app calls it (AppViewModel, SwitchNodeViewModel, NodeStatusSyncCallback). */
@RunWith(RobolectricTestRunner::class)
class LanledorTest {
    private fun node(id: Int, port: Int) =
        """{"config":{"outbounds":[{"protocol":"vmess","settings":{"vnext":[{"address":"127.0.0.1","port":$port}]}}]},""" +
            """"nodeId":$id,"cur_user_num":0,"max_user_num":10,"priority":1}"""

    @Test
    fun measureReportsALatencyForAReachableNodeAndALossForAnUnreachableOne() {
        val closedPort = ServerSocket(0).use { it.localPort }
        ServerSocket(0).use { listener ->
            val config = """{"size":2,"select_type":0,"area":"all Basic","data":[${node(1, listener.localPort)},${node(2, closedPort)}]}"""
            val results = ConcurrentHashMap<Long, MeasureResult>()
            val done = CountDownLatch(2)
            Lanledor.measure(config, { results[it.nodeId] = it; done.countDown() }, 4000)
            assertTrue(done.await(10, TimeUnit.SECONDS))
            assertEquals(0f, results[1L]!!.loss)
            assertEquals("127.0.0.1", results[1L]!!.host)
            assertTrue(results[1L]!!.avg in 0..3999)
            assertEquals(1f, results[2L]!!.loss)
        }
    }

    @Test
    fun gzipDecodeReadsTheServersBase64OfGzip() {
        val json = """{"user_code":"42","node":[{"id":7,"area":"Zürich"}]}"""
        val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray()) } }
        assertEquals(json, Lanledor.gzipDecode(Base64.getEncoder().encodeToString(gzip.toByteArray())))
    }
}
