/*
 * Shows a payment web page in a WebView and turns what the page does into app-wide payment
 * signals. initView loads the "url" extra, or the configured preload URL when there is none. It
 * also exposes H5Bridge to page scripts under the name "android", wired to this activity and to
 * payLauncher. The page can end the flow in three ways: a redirect to the "firebee" scheme sets
 * fetchPayResult, the bridge's payClose posts payFailure, and a main-frame load error schedules
 * finishTask. onDestroy removes finishTask so a pending close does not outlive the activity.
 */
package com.free.vpn.ui.h5

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.PaymentWebActivityBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.ui.ViewUtils
import app.util.PurchaseResultHandler
import app.util.UserDataStore

class OtherPaymentActivity : BaseActivity<BaseViewModel, PaymentWebActivityBinding>(), H5Bridge.JsBridgeListener {
    /**
     * Set in init at construction time from the user config. It is empty when any part of that
     * config is missing.
     */
    var adUrl: String

    init {
        val loadAdUrl = UserDataStore.getUserConfig()?.config?.adConfig?.preloadAdUrl ?: ""
        adUrl = loadAdUrl
    }

    /**
     * Kept as one instance so onDestroy can remove the same Runnable from the main handler.
     */
    private val finishTask = Runnable { finish() }

    /**
     * Passed to H5Bridge so purchases started by the page return here. PurchaseResultHandler
     * decides when to finish.
     */
    private val payLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        PurchaseResultHandler.handlePurchaseResult(result) {
            finish()
        }
    }

    private fun initSetting() {
        val settings = mVB.webView.getSettings()
        // JavaScript must be on for the page to reach the bridge. MIXED_CONTENT_COMPATIBILITY_MODE
        // lets an HTTPS page load some HTTP resources.
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setAllowFileAccess(true)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setSupportZoom(false)
        settings.setBuiltInZoomControls(false)
        settings.setDisplayZoomControls(false)
        settings.setLoadsImagesAutomatically(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The loading indicator stays up until onPageFinished or progress 100 hides it.
        showLoading()
        val url = intent.getStringExtra("url")
        initSetting()
        try {
            if (url != null) {
                mVB.webView.loadUrl(url)
            }else{
                mVB.webView.loadUrl(adUrl)
            }
        } catch (e: Exception) {
        }
        // The listener is this activity, so page calls land in the overrides below.
        mVB.webView.addJavascriptInterface(H5Bridge(this, this, payLauncher), "android")
        mVB.webView.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ViewUtils.gone(mVB.tvLoading)
                dismissLoading()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a failed main-frame load closes the page. A failed image or script leaves
                // it open.
                if (request?.isForMainFrame == true) {
                    // The one-second delay is cancelled in onDestroy if the activity goes away
                    // first.
                    ThreadUtils.runOnUiThreadDelayed(finishTask, 1000)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.getUrl()
                url.toString()
                // The comparison is case-sensitive. A null scheme never matches, so such URLs take
                // the default path.
                val scheme = url?.scheme
                // A "firebee" scheme redirect asks for the pay result and closes the page
                if (scheme.equals("firebee", false)) {
                    AppViewModelHolder.appViewModel.fetchPayResult.value = true
                    finish()
                    // Returning true stops the WebView from trying to load the custom-scheme URL.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        })
        mVB.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // This is a second route to hiding the loading indicator, in case onPageFinished
                // is not reached.
                if (newProgress == 100){
                    ViewUtils.gone(mVB.tvLoading)
                    dismissLoading()
                }

            }
        })
    }

    override fun getMoreCurrency(types: Int) {
    }

    fun setResult(content: String) {
    }

    override fun buyGoodsConfirm(json: String) {

    }

    override fun dialogDismiss() {

    }

    override fun paySuccess() {

    }

    override fun payFailure() {

    }

    override fun payClose() {
        // postValue, unlike setValue, may be called off the main thread, where bridge calls can
        // arrive.
        AppViewModelHolder.appViewModel.payFailure.postValue(true)
        finish()
    }

    override fun isAdLoaded(loaded: Boolean) {

    }

    override fun openNewWeb(url: String, title: String) {
        super.openNewWeb(url, title)
    }

    override fun googlePlayPayError(@StringRes messageResId: Int) {

    }

    override fun taskFinish() {

    }

    override fun onDestroy() {
        super.onDestroy()
        ThreadUtils.getMainHandler().removeCallbacks(finishTask)
    }

    companion object
}
