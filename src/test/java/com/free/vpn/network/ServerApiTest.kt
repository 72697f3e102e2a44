/*
 * Each test starts a FirebeeServer on a free loopback port and sends real calls through
 * apiService. Each call runs through BaseViewModel.request, which decrypts data on success and
 * keeps the AppException on error, then polls the main looper. Bodies carry this test's device id,
 * so each test acts as a new device. The config and node replies are also gunzipped, because the
 * body asks for gzip. The sign-up test reads the verification code from the server's standard
 * output.
 */
package com.free.vpn.network

import android.os.Looper
import app.util.Crypto
import com.quic.sdk.QuicUtil
import firebeeserver.FirebeeServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Path
import lanledor.Lanledor
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's client (apiService, NetworkApi's host switch, Crypto, Lanledor.gzipDecode) and the code's
 * request/error path against the replacement server, started on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    private lateinit var server: FirebeeServer
    private val api get() = apiService
    /**
     * JUnit creates a new instance for each test, so each test gets its own device id.
     */
    private val device = "device-" + System.nanoTime()

    @Before
    fun start() {
        server = FirebeeServer(Path.of("stubs/server/data"))
        // start(0) returns the port it bound.
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("server.url", url) // read when apiService is first built
        NetworkApi.INSTANCE.setBaseUrl(url) // the host switch, once it is built
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("server.url")
    }

    /**
     * Adds device_id and platform to every body; the null media type sends the body without a
     * content type.
     */
    private fun body(vararg fields: Pair<String, Any>) =
        JSONObject(mapOf("device_id" to device, "platform" to "android", *fields)).toString().toRequestBody(null)

    /** Runs one call through the code's request(): the decrypted data on success, the AppException on error. */
    private fun call(block: suspend () -> ApiResponse<String>): Any {
        var result: Any? = null
        // Successful data is decrypted before it is stored, while an error stores the AppException
        // itself.
        BaseViewModel().request({ block() }, { result = Crypto.decryptAes(it) }, { result = it })
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, sleeping so that the network threads can deliver the reply.
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The !! throws if no reply arrived in time.
        return result!!
    }

    private fun gunzip(text: String) = Lanledor.gzipDecode(text)

    /**
     * Asks for the config with gzip set to 1, so the decrypted text is gunzipped before it is
     * parsed.
     */
    private fun userCode() = JSONObject(gunzip(call { api.config(QuicUtil.getToken(), body("email" to "", "gzip" to 1)) } as String)).getString("userCode")

    @Test
    fun configAndNodesLoad() {
        val config = JSONObject(gunzip(call { api.config(QuicUtil.getToken(), body("email" to "", "gzip" to 1)) } as String))
        assertTrue(config.getString("userCode").isNotEmpty())
        val nodes = config.getJSONObject("config").getJSONArray("node")
        // Each node's first vnext server must point at 127.0.0.1.
        for (i in 0 until nodes.length()) {
            val server = nodes.getJSONObject(i).getJSONObject("config").getJSONObject("outboundBean")
                .getJSONObject("settings").getJSONArray("vnext").getJSONObject(0)
            assertEquals("127.0.0.1", server.getString("address"))
        }
        // There is one status per configured node, and the first node reports one user.
        val status = JSONArray(gunzip(call { api.node(QuicUtil.getToken(), body("userId" to config.getLong("userId"), "gzip" to 1)) } as String))
        assertEquals(nodes.length(), status.length())
        assertEquals(1, status.getJSONObject(0).getInt("user_number"))
    }

    @Test
    fun signUpWithTheMailedCodeThenLogInAndOut() {
        val deviceUser = userCode()
        val email = "bee@example.org"
        // The code is captured from standard output and System.out is restored in finally, even if
        // the call throws.
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            call { api.sendCode(QuicUtil.getToken(), body("email" to email, "type" to 1)) }
        } finally {
            System.setOut(out)
        }
        // The regex takes the digits after the mail line for this address, and the !! fails the
        // test if no such line was printed.
        val code = Regex("mail to $email: your verification code is (\\d+)").find(log.toString())!!.groupValues[1]
        val signedUp = JSONObject(call {
            api.register(QuicUtil.getToken(), body("email" to email, "password" to "secret1", "verification_code" to code))
        } as String).getString("user_code")
        val loggedIn = JSONObject(call { api.login(QuicUtil.getToken(), body("email" to email, "password" to "secret1")) } as String)
        assertEquals(signedUp, loggedIn.getString("user_code"))
        // Signing up gives a user code different from the device's own.
        assertNotEquals(deviceUser, signedUp)
        val rights = JSONObject(call { api.signOut(QuicUtil.getToken(), body("email" to email, "user_code" to signedUp)) } as String)
        // Signing out returns the device user's code.
        assertEquals(deviceUser, rights.getString("user_code"))
    }

    @Test
    fun aWrongPasswordGivesTheServersError() {
        val error = call { api.login(QuicUtil.getToken(), body("email" to "nobody@example.org", "password" to "wrong!")) } as AppException
        // The server's error code 102 and its message reach the AppException unchanged.
        assertEquals(102, error.errCode)
        assertEquals("wrong e-mail or password", error.errorMsg)
    }

    @Test
    fun aRedeemCodeWorksOnce() {
        val user = userCode()
        // The redeem call is kept as a lambda so the same code can be redeemed twice.
        val redeem = { call { api.useexchangecode(QuicUtil.getToken(), body("user_code" to user, "exchange_code" to "FIREBEE-VIP-7")) } }
        assertEquals(7, JSONObject(redeem() as String).getInt("reward"))
        val rights = JSONObject(call { api.getUserRights(QuicUtil.getToken(), body("user_code" to user, "email" to "")) } as String)
        // Redeeming the code grants VIP.
        assertEquals(1, rights.getInt("is_vip"))
        // A second redeem of the same code returns error 401.
        assertEquals(401, (redeem() as AppException).errCode)
    }
}
