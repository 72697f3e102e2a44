/*
 * Hosts a web page in a resizable window using a WebView borrowed from a pool. The window size and
 * gravity come from intent extras and the page from the "url" extra. An "android" JavaScript
 * bridge lets page scripts call the listener methods. initView adds the pooled view to the
 * container. onDestroy removes it, rebases its context onto the application context and pushes it
 * back into the pool for reuse. Back first walks the page history, and bridge callbacks hop to the
 * UI thread before they touch the WebView or show a dialog.
 */
package com.free.vpn.ui.h5

import android.app.Activity
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import app.util.PurchaseResultHandler
import app.util.UserDataStore
import app.web.WebViewPool
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.free.vpn.base.BaseActivity
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.databinding.ActivityDialogWebviewBinding
import com.ryan.github.view.FastWebView
import dialogs.CommonDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class H5Activity : BaseActivity<BaseViewModel, ActivityDialogWebviewBinding>(), H5Bridge.JsBridgeListener {
    companion object {
        /**
         * Resize modes read by resize(): 0 takes pixel sizes from int extras, 1 takes screen
         * fractions from float extras, and 2 or any other value fills the screen width and height.
         */
        const val RESIZE_TYPE_SPECIFY = 0
        const val RESIZE_TYPE_PERCENT = 1
        const val RESIZE_TYPE_FULL = 2
    }

    /**
     * Set from the intent only when a non-blank "js" extra is present, and again on every
     * openNewWeb call.
     */
    private var openNewUrl: String? = null
    private var openNewUrlJs: String? = null
    /**
     * Completed by mImageChooseLauncher with the picked file Uris, or with null on cancel. This
     * class only reads it.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned in initView. onBackPressed and onDestroy assume it is already set.
     */
    private lateinit var webView: FastWebView

    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        PurchaseResultHandler.handlePurchaseResult(result) { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments are default then key. The current time is stored only when nothing is stored
        // yet (the -1 sentinel), so later launches keep the first timestamp.
        if (UserDataStore.tagStore.getLong(-1L,"key_mmkv_last_pay_time") == -1L) {
            UserDataStore.tagStore.putLong(System.currentTimeMillis(),"key_mmkv_last_pay_time")
        }
        // Window attributes are set before the WebView is attached.
        resize()
        val url = intent.getStringExtra("url")
        val js = intent.getStringExtra("js")
        LogUtils.d("forTest url = $url")

        val isRound = intent.getBooleanExtra("isRound", false)

        if (!js.isNullOrBlank()) {
            openNewUrl = url
            openNewUrlJs = js
        }
        // The radius is given in pixels. For example, at density 3, 12 dp becomes 36 px.
        if (isRound) mVB.container.setRadius(SizeUtils.dp2px(12f).toFloat())

        val webViewPool = WebViewPool.pool
        // onDestroy casts this view's context to MutableContextWrapper, so the pool must hand out
        // views built on such a wrapper.
        webView = WebViewPool.obtainWebView(this, webViewListener)

        try {
            mVB.webViewContainer.addView(webView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ))
            webView.addJavascriptInterface(
                H5Bridge(
                    this@H5Activity,
                    this, payLauncher
                ), "android"
            )
            if (url != null) {
                webView.loadUrl(url)
            }
        } catch (_: Exception) {
            // Any exception while attaching the view, adding the bridge or loading the page closes
            // the activity.
            finish()
        }
    }

    /**
     * Steps back through the page history and only closes the activity once the WebView cannot go
     * back any further.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The view is detached before it returns to the pool so it has no parent when reused. Its
        // base context is switched to the application context so the pooled view no longer points
        // at this destroyed activity.
        mVB.webViewContainer.removeView(webView)
        (webView.context as MutableContextWrapper).baseContext = applicationContext
        WebViewPool.pool.push(webView)
        super.onDestroy()
    }

    override fun paySuccess() {
        ThreadUtils.runOnUiThread {
        }
    }

    override fun openNewWeb(url: String, js: String) {
        openNewUrl = url
        openNewUrlJs = js
        // Bridge calls from page scripts run off the main thread, so the load is posted to the UI
        // thread.
        ThreadUtils.runOnUiThread { webView.loadUrl(url) }
    }

    override fun payClose() {
        finish()
    }

    override fun payFailure() {
        ThreadUtils.runOnUiThread {
        }
    }

    override fun googlePlayPayError(stringId: Int) {
        ThreadUtils.runOnUiThread {
            showErrorDialog(stringId)
        }
    }

    fun execJavascriptAction(action: String) {
        // Runs script in the current page. For example, "foo()" loads "javascript:foo()".
        ThreadUtils.runOnUiThread { webView.loadUrl("javascript:$action") }
    }

    fun setResult(content: String) {
        ThreadUtils.runOnUiThread {

        }
    }

    override fun buyGoodsConfirm(json: String) {

    }

    override fun dialogDismiss() {

    }

    override fun isAdLoaded(isLoaded: Boolean) {
        ThreadUtils.runOnUiThread {
            // For example, true becomes "javascript:isAdLoaded(true)", which calls that function
            // in the page.
            webView.loadUrl("javascript:isAdLoaded($isLoaded)")
        }
    }

    override fun taskFinish() {
    }

    override fun getMoreCurrency(coin: Int) {
    }

    private fun resize() {
        // An absent "resizeType" extra falls back to the pixel-size mode.
        when (intent.getIntExtra("resizeType", RESIZE_TYPE_SPECIFY)) {
            // Missing width and height default to the full screen size in pixels, and missing
            // gravity defaults to bottom.
            RESIZE_TYPE_SPECIFY -> setSize(
                intent.getIntExtra("width", ScreenUtils.getScreenWidth()),
                intent.getIntExtra("height", ScreenUtils.getScreenHeight()),
                intent.getIntExtra("gravity", Gravity.BOTTOM)
            )

            // Missing fractions default to full width and 0.6 height. For example, a 1080x2400
            // screen gives a 1080x1440 window at the bottom.
            RESIZE_TYPE_PERCENT -> setPercent(
                intent.getFloatExtra("width", 1f),
                intent.getFloatExtra("height", 0.6f),
                intent.getIntExtra("gravity", Gravity.BOTTOM)
            )

            else -> setPercent(1f, 1f, Gravity.CENTER_HORIZONTAL)
        }
    }

    private fun setPercent(widthPercent: Float, heightPercent: Float, gravity: Int) {
        // The product is truncated by toInt below. For example, 2400 * 0.6 gives 1440.
        val width = ScreenUtils.getScreenWidth() * widthPercent
        val height = ScreenUtils.getScreenHeight() * heightPercent
        LogUtils.d("resize = [$width, $height]")
        val p = window.attributes
        p.width = width.toInt()
        p.height = height.toInt()
        p.gravity = gravity
        // Assigning the modified attributes back to the window is what applies the new size.
        window.attributes = p
    }

    private fun setSize(width: Int, height: Int, gravity: Int) {
        LogUtils.d("resize = [$width, $height]")
        val p = window.attributes
        p.width = width
        p.height = height
        p.gravity = gravity
        window.attributes = p
    }

    private val webViewListener =object :WebViewPool.WebViewCallback{
        override fun onProgress(webView: FastWebView, progress: Int) {
            // The loading text stays visible until progress reaches 100.
            if (progress < 100) {
                mVB.tvLoading.visibility = View.VISIBLE
            } else {
                mVB.tvLoading.visibility = View.GONE
            }
        }

        override fun onTitleReceived(webView: FastWebView, title: String?) {

        }

        override fun onError(webView: FastWebView, error: String?) {
        }

    }

    /**
     * Registered at construction. The ad manager's image-choose flag is cleared for every result.
     * RESULT_OK is converted by parseResult into a Uri array, and any other code returns null to
     * the WebView as a cancelled choice.
     */
    val mImageChooseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            TopOnAdManager.getInstance().setShowImageChoose(false)
            val resultCodeTmp: Int = result.resultCode
            if (resultCodeTmp == Activity.RESULT_OK) {
                mFilePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCodeTmp,
                        result.data
                    )
                )
            } else {
                mFilePathCallback?.onReceiveValue(null)
            }
        }

    private fun showErrorDialog(errorStringId: Int) {
        // The dialog is shown before its text is set. It has a single OK button and is not
        // dismissed by touching outside it.
        val commonDialog = CommonDialog(this)
        commonDialog.show()
        val errorString = getString(errorStringId)
        commonDialog.setTipText(errorString)
        commonDialog.setCanceledOnTouchOutside(false)
        commonDialog.setSingleOkButton()
    }
}
