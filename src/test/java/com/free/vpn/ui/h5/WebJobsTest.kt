/*
 * Exercises the web screens and the JavaScript bridge they register under the name android,
 * calling its methods directly because Robolectric's WebView runs no script. Helpers build a
 * WebViewActivity for a URL, find its WebView in the fragment tagged web, fetch the bridge from
 * the shadow's registered interfaces, and drain the main looper. The payment tests call the
 * shadow's WebViewClient with hand-built requests. The last test checks how H5Activity sizes its
 * window for each resize type.
 */
package com.free.vpn.ui.h5

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.UserDataStore
import com.blankj.utilcode.util.ScreenUtils
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.ui.home.fragment.WebViewFragment
import dialogs.ChargeSucceedDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The web screens and the `android` bridge, called the way a page calls it: on the object the
 * screen registered under that name (a WebView loads no page under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    private fun webActivity(url: String) = Robolectric.buildActivity(
        WebViewActivity::class.java,
        Intent(App.context, WebViewActivity::class.java).putExtra("url", url),
    ).setup().get()

    /**
     * Relies on the activity having added a WebViewFragment under the tag web; the cast throws
     * otherwise.
     */
    private fun webViewOf(activity: WebViewActivity): WebView =
        (activity.supportFragmentManager.findFragmentByTag("web") as WebViewFragment).mVB.webView

    /**
     * The object passed to addJavascriptInterface under the name android, as the shadow recorded
     * it.
     */
    private fun bridgeOf(webView: WebView) = shadowOf(webView).getJavascriptInterface("android") as H5Bridge

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun webViewActivityOpensItsUrlWithTheBridgeRegisteredAndRefreshesThePageOnResume() {
        val controller = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(App.context, WebViewActivity::class.java).putExtra("url", "https://pages.example/gpt/index.html"),
        ).create()
        // Captures the first URL the fragment loaded, because the later refresh overwrites
        // lastLoadedUrl.
        var loadedFirst: String? = null
        // Read as soon as the page's view is made, before the usage observers send it their values
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                loadedFirst = shadowOf((f as WebViewFragment).mVB.webView).lastLoadedUrl
            }
        }, false)
        // Resuming after the view exists sends javascript:refresh(), so lastLoadedUrl ends as that
        // call rather than the page URL.
        controller.start().resume()
        val webView = webViewOf(controller.get())
        assertEquals("https://pages.example/gpt/index.html", loadedFirst)
        assertTrue(shadowOf(webView).getJavascriptInterface("android") is H5Bridge)
        assertEquals("javascript:refresh()", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun showToastShowsThePageTextAndOpenPageOpensNothing() {
        val activity = webActivity("https://pages.example/a.html")
        val bridge = bridgeOf(webViewOf(activity))
        bridge.showToast("Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        bridge.openPage("store")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun startNewH5OpensTheUrlInANewWebPageWithItsTab() {
        val activity = webActivity("https://pages.example/a.html")
        bridgeOf(webViewOf(activity)).startNewH5("https://pages.example/store.html", 2)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://pages.example/store.html", started.getStringExtra("url"))
        assertEquals(2, started.getIntExtra("tabIndex", -1))
    }

    @Test
    fun showChargeSucceedShowsTheAmountAndClearsTheLastPayTime() {
        // putLong here takes the value first and the key second. Afterwards the key reads -1
        // rather than the default 0, so the bridge writes -1 instead of removing the key.
        UserDataStore.tagStore.putLong(1234L, "key_mmkv_last_pay_time")
        bridgeOf(webViewOf(webActivity("https://pages.example/a.html"))).showChargeSucceed(1, 50)
        val dialog = ShadowDialog.getLatestDialog() as ChargeSucceedDialog
        assertTrue(dialog.isShowing)
        // The amount is shown with a leading plus sign: 50 becomes +50.
        assertEquals("+50", dialog.binding.tvAmount.text.toString())
        assertEquals(-1L, UserDataStore.tagStore.getLong(0L, "key_mmkv_last_pay_time"))
    }

    @Test
    fun otherPaymentFetchesThePaymentOnTheFirebeeRedirectAndFailsOnPayClose() {
        val redirected = paymentPage()
        val webView = redirected.mVB.webView
        // A main-frame redirect to the firebee scheme is treated as the payment result: the client
        // intercepts it by returning true, sets fetchPayResult and closes the page.
        val request = request("firebee://pay/result?order=7", mainFrame = true, redirect = true)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        assertEquals(true, AppViewModelHolder.appViewModel.fetchPayResult.value)
        assertTrue(redirected.isFinishing)

        // A payment screen with no url extra is enough to exercise payClose, which sets payFailure
        // and finishes the screen.
        val closed = Robolectric.buildActivity(OtherPaymentActivity::class.java).setup().get()
        bridgeOf(closed.mVB.webView).payClose()
        // Drains the looper so work posted by payClose has run before the checks.
        idle()
        assertEquals(true, AppViewModelHolder.appViewModel.payFailure.value)
        assertTrue(closed.isFinishing)
    }

    @Test
    fun aFailingImageLeavesThePaymentPageOpen() {
        val page = paymentPage()
        val webView = page.mVB.webView
        val favicon = request("https://pay.example/favicon.ico", mainFrame = false, redirect = false)
        // A sub-resource error with a null error object. Two seconds of looper time then pass, so
        // a delayed close would also have run, and the page must still be open.
        shadowOf(webView).webViewClient.onReceivedError(webView, favicon, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(page.isFinishing)
    }

    private fun paymentPage() = Robolectric.buildActivity(
        OtherPaymentActivity::class.java,
        Intent(App.context, OtherPaymentActivity::class.java).putExtra("url", "https://pay.example/order"),
    ).setup().get()

    /** A GET request of the page, as the WebView hands it to its client. */
    private fun request(url: String, mainFrame: Boolean, redirect: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = redirect
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun h5ActivitySizesItsWindowAsResizeTypeAsks() {
        // Builds an H5Activity for the given resize type and size extras, and returns its window's
        // layout attributes.
        fun h5(resizeType: Int, width: Any, height: Any) = Robolectric.buildActivity(
            H5Activity::class.java,
            Intent(App.context, H5Activity::class.java).putExtra("url", "https://pages.example/pop.html")
                .putExtra("resizeType", resizeType).putExtra("gravity", Gravity.TOP).apply {
                    // The size extras' type follows the resize type: screen fractions as Float for
                    // percent, pixels as Int otherwise.
                    if (width is Float) putExtra("width", width).putExtra("height", height as Float)
                    else putExtra("width", width as Int).putExtra("height", height as Int)
                },
        ).setup().get().window.attributes

        // Percent sizes are truncated products of the screen size. For example, a 470-pixel height
        // times 0.25 is 117.5, which becomes 117.
        val percent = h5(H5Activity.RESIZE_TYPE_PERCENT, 0.5f, 0.25f)
        assertEquals((ScreenUtils.getScreenWidth() * 0.5f).toInt(), percent.width)
        assertEquals((ScreenUtils.getScreenHeight() * 0.25f).toInt(), percent.height)
        assertEquals(Gravity.TOP, percent.gravity)
        val specify = h5(H5Activity.RESIZE_TYPE_SPECIFY, 300, 200)
        assertEquals(300, specify.width)
        assertEquals(200, specify.height)
        // The full type ignores the 1 by 1 size extras and takes the whole screen.
        val full = h5(H5Activity.RESIZE_TYPE_FULL, 1, 1)
        assertEquals(ScreenUtils.getScreenWidth(), full.width)
        assertEquals(ScreenUtils.getScreenHeight(), full.height)
    }
}
