/*
 * Drives the app's premium purchase flows against a local stub server that serves
 * stubs/server/data. Before each test, start gives the device a fresh ANDROID_ID, points the app
 * at the server, resets the shared view model to non-VIP and waits for the server's config. Each
 * test then builds screens with Robolectric, pumps the main looper with idleUntil until something
 * it can observe holds, and checks the view model's VIP flag, the stored user rights or the
 * requests the server recorded. openPremium keeps the controller it builds so that stop can
 * destroy that screen before the server shuts down.
 */
package com.free.vpn.ui.premium

import com.free.vpn.ui.splash.idleUntil
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.util.UserDataStore
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.network.NetworkApi
import com.free.vpn.ui.h5.H5Bridge
import com.free.vpn.ui.h5.HandleIntentActivity
import com.free.vpn.ui.h5.OtherPaymentActivity
import firebeeserver.FirebeeServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Buying jobs as a new user of the replacement server meets them. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {
    private lateinit var server: FirebeeServer
    /**
     * The getter reads the holder on every access; the same view model outlives each test, which
     * is why start resets isVip.
     */
    private val vm get() = AppViewModelHolder.appViewModel
    /**
     * This stays null unless openPremium ran, so the safe calls in stop skip teardown for
     * deep-link tests; it holds only the most recent controller.
     */
    private var premium: org.robolectric.android.controller.ActivityController<PremiumActivity>? = null

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The nanoTime suffix gives every run a different device id, so orders or VIP status from
        // another test are not found for this one.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "premium-" + System.nanoTime())
        server = FirebeeServer(Path.of("stubs/server/data"))
        // Port 0 lets the server take any free port, and start returns the port that goes into the
        // URL.
        val url = "http://127.0.0.1:${server.start(0)}/"
        System.setProperty("server.url", url)
        NetworkApi.INSTANCE.setBaseUrl(url)
        vm.isVip.value = false
        var ready = false
        // The callback flips ready; idleUntil keeps pumping the looper until it does, and fails
        // after 30 s.
        vm.getAllConfig { ready = true }
        idleUntil { ready }
    }

    @After
    fun stop() {
        premium?.pause()?.stop()?.destroy() // its observers of the shared view model go with it
        server.stop()
        System.clearProperty("server.url")
    }

    /**
     * This wraps the shared helper with a 30 s limit instead of its 20 s default.
     */
    private fun idleUntil(done: () -> Boolean) = idleUntil(30_000, done)

    /** The premium screen, once it lists the server's products. */
    private fun openPremium(): Pair<org.robolectric.android.controller.ActivityController<PremiumActivity>, PremiumFragment> {
        val controller = Robolectric.buildActivity(PremiumActivity::class.java).setup().also { premium = it }
        // The cast throws if no fragment was attached under the tag "premium".
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("premium") as PremiumFragment
        // Three rows are the three product ids that the listing test asserts.
        idleUntil { fragment.premiumItemAdapter.itemCount == 3 }
        return controller to fragment
    }

    @Test
    fun deepLinkWithAction1OpensPremium() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("skylark://pay?action=1"))
        val activity = Robolectric.buildActivity(HandleIntentActivity::class.java, link).setup().get()
        // nextStartedActivity takes the intent that the handler started, and the !! fails the test
        // if that intent has no explicit component.
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deepLinkWithAnEmptyActionAndANonNumericTypeOpensPremium() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("skylark://pay?action=&product=vip_30days&type=x"))
        val activity = Robolectric.buildActivity(HandleIntentActivity::class.java, link).setup().get()
        // No store is installed here, so the product link falls back to the premium screen.
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun premiumListsTheServersProductsAndAPlayPurchaseEndsNotPaid() {
        val (_, fragment) = openPremium()
        val items = fragment.premiumItemAdapter.items
        // An item holds either a subscription or a one-time product, and the id is read from
        // whichever is set.
        assertEquals(setOf("subs_month", "vip_30days", "vip_7days"), items.map { it.sub?.productId ?: it.product!!.productId }.toSet())
        fragment.mVB.getPremium.performClick() // the server preselects the subscription; Play has no plan to sell
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_tips)?.text == "Get premium failed" }
        assertFalse(vm.isVip.value!!)
        // No recorded request path ends in "receive", so the app never sent the purchase on to the
        // server.
        assertTrue(server.backend().records.none { it.get("path").asString.endsWith("receive") })
    }

    @Test
    fun aCryptoOrderOpensTheServersPaymentPageAndAPaidOrderMakesTheUserVip() {
        val (controller, _) = openPremium()
        val screen = controller.get()
        PaymentMethodActivity.startFromH5(screen, "vip_30days", 2)
        // Robolectric only records started intents, so the payment-method screen is built from the
        // recorded one by hand.
        val pick = Robolectric.buildActivity(PaymentMethodActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleUntil { pick.mVB.pvCrypto.checkBox.isSelected }
        pick.mVB.getPremium.performClick()
        var open: Intent? = null
        // Each poll takes the next started intent, and the elvis keeps the first one found.
        idleUntil { open = open ?: shadowOf(screen).nextStartedActivity; open != null }
        assertEquals(OtherPaymentActivity::class.java.name, open!!.component!!.className)
        val pageUrl = open!!.getStringExtra("url")!!
        assertTrue(pageUrl, pageUrl.startsWith("about:blank#ord"))
        // Before payment the stored rights still say not VIP.
        assertEquals(0, UserDataStore.getUserRights()!!.isVip)

        server.backend().markPaid(pageUrl.substringAfter('#')) // the provider confirms the order
        val page = Robolectric.buildActivity(OtherPaymentActivity::class.java, open).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)!!
        // The web view loaded exactly the URL that the server gave.
        assertEquals(pageUrl, shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("android") as H5Bridge).payDone() // the page says it is done
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_single_ok)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_single_ok)!!.performClick()
        idleUntil { UserDataStore.getUserRights()?.isVip == 1 }
        // The first screen is destroyed here, because the next openPremium overwrites the
        // controller that stop would tear down.
        controller.pause().stop().destroy()
        val (_, again) = openPremium() // the premium screen, opened again, shows the VIP expiry
        idleUntil { again.mVB.containerAlreadyPremium.visibility == View.VISIBLE }
        assertTrue(vm.isVip.value!!)
    }

    @Test
    fun aPayerMaxOrderPaidAndRedirectedBackMakesTheUserVip() {
        openPremium()
        // Waiting for the rights fetched at open means the later isVip == 1 comes from the
        // payment.
        idleUntil { UserDataStore.getUserRights()?.isVip == 0 } // the new user's rights, as the screen fetches them
        vm.getPaymentMax("vip_30days", 2) // as the PayerMax choice does
        // orderId stays empty until the server answers the order request.
        idleUntil { vm.orderId.isNotEmpty() }
        server.backend().markPaid(vm.orderId) // the provider confirms the order
        vm.fetchPayResult.value = true // as the payment page's firebee:// redirect does
        idleUntil { UserDataStore.getUserRights()?.isVip == 1 }
    }
}
