/*
 * Shows a web page in a WebView with JavaScript enabled and an "android" bridge object. The page
 * comes from the intent's "url" extra or, when that extra is missing, from the preload ad address
 * in the stored user config. A loading indicator is shown first and hidden when the page finishes
 * or reports full progress. If the main document fails to load, the activity closes itself one
 * second later, and onDestroy cancels that pending close. Back presses go to a callback that does
 * nothing, so they do not close the screen.
 */
package com.free.vpn.ui.h5

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import app.ui.gone
import app.util.PurchaseResultHandler
import app.util.UserDataStore
import com.blankj.utilcode.util.ThreadUtils
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.TestWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AdVideoWebViewActivity : BaseActivity<BaseViewModel, TestWebBinding>(), H5Bridge.JsBridgeListener {

    /**
     * Becomes an empty string when any level of the stored config chain is null, so loadUrl always
     * gets a non-null value.
     */
    var adUrl = UserDataStore.getUserConfig()?.config?.adConfig?.preloadAdUrl?:""

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. The bridge uses it to launch purchase screens, and the result
     * handler may finish this activity.
     */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        PurchaseResultHandler.handlePurchaseResult(result) { finish() }
    }
    /**
     * Kept as a single instance so the delayed finish posted on a load error can be removed
     * through the same reference in onDestroy.
     */
    private val finishRunnable = Runnable { finish() }
    private val mBackPressedCallback by lazy {
        // Enabled from creation and added with this activity as lifecycle owner, so it takes every
        // back press while the activity is started.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        var url = intent.getStringExtra("url")
        // Settings are applied before any loadUrl call, so JavaScript and DOM storage are already
        // on for the first page.
        initSetting()
        // An exception from loadUrl is ignored, and the activity stays open.
        try {
            if (url != null) {
                mVB.webView.loadUrl(url)
            } else {
                mVB.webView.loadUrl(adUrl)
            }
        } catch (_: Exception) {
        }
        // Page scripts reach the bridge as window.android. The bridge reports back through this
        // activity's listener methods and can start purchases through payLauncher.
        mVB.webView.addJavascriptInterface(
            H5Bridge(
                this@AdVideoWebViewActivity,
                this, payLauncher
            ), "android"
        )

        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        mVB.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Both this callback and the 100% progress callback hide the indicator, so
                // whichever fires first removes it.
                mVB.tvLoading.gone()
                dismissLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Failed images, scripts and other subresources are ignored. Only a failed main
                // document schedules the close, after a 1000 ms delay.
                if (request?.isForMainFrame == true) {
                    ThreadUtils.runOnUiThreadDelayed(finishRunnable, 1000L)
                }
            }
        }

        mVB.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    mVB.tvLoading.gone()
                    dismissLoading()
                }
            }
        }
    }

    fun setResult(content: String) {

    }

    override fun onDestroy() {
        super.onDestroy()
        ThreadUtils.getMainHandler().removeCallbacks(finishRunnable)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSetting() {
        mVB.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            // Lets media start playing without a tap from the user.
            mediaPlaybackRequiresUserGesture = false

            // The wide viewport and overview mode scale the page to the screen width, and zoom is
            // turned off.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false


            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun paySuccess() {
    }

    override fun payFailure() {
    }

    override fun getMoreCurrency(coin: Int) {
    }

    override fun payClose() {

    }

    override fun buyGoodsConfirm(json: String) {

    }

    override fun dialogDismiss() {

    }

    override fun googlePlayPayError(@StringRes stringId: Int) {

    }

    override fun isAdLoaded(isLoaded: Boolean) {

    }

    override fun taskFinish() {

    }
}
