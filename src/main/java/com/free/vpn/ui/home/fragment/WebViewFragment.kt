/*
 * Hosts a web page inside a home tab and connects it to native code in both directions. Native
 * code reaches the page by loading javascript: URLs. These go through execJavascriptAction and the
 * bridge callbacks, are posted to the UI thread, and are skipped once the fragment is detached or
 * has no activity. The page reaches native code through H5Bridge, which is registered as the
 * JavaScript object "android" and calls back the JsBridgeListener methods below. Requests whose
 * last path segment names a file listed under the app's "static" folders are answered from disk
 * instead of the network.
 */
package com.free.vpn.ui.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseFragment
import com.free.vpn.databinding.FragmentWebviewBinding
import com.free.vpn.model.UserConfig
import com.free.vpn.ui.h5.H5Bridge
import com.free.vpn.ui.home.HomeV2Activity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject
import app.util.DeviceInfoUtils
import app.util.PurchaseResultHandler
import app.util.UserDataStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections

/**
 * Implements H5Bridge.JsBridgeListener so the bridge object created in initSetting can hand page
 * actions back to this fragment.
 */
class WebViewFragment : BaseFragment<BaseViewModel, FragmentWebviewBinding>(), H5Bridge.JsBridgeListener {

    /**
     * Set from outside; onSwitch is called by the nav button, by back press when there is no
     * history, and by payClose. While null, these do nothing.
     */
    var mControl: HomeV2Activity.ControlListener? = null

    // File names available under the local "static" folders, served instead of network requests
    private val offlineResources: MutableSet<String> = LinkedHashSet()

    /**
     * Adds only bare file names, not paths, so names from all three folders share one set and a
     * duplicate name collapses to a single entry. A missing folder adds nothing.
     */
    private fun addToResource(file: File) {
        if (file.exists()) {
            try {
                file.list()?.let {
                    // Listing "static" itself also returns its "js" and "img" subfolder names, so
                    // those names enter the set too.
                    Collections.addAll(offlineResources, *it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    fun setResult(content: String) {
    }

    /**
     * Fills offlineResources from filesDir/static, filesDir/static/js and filesDir/static/img;
     * shouldInterceptRequest reads the set on every request.
     */
    private fun fetchOfflineResources() {
        val fileSep: String = File.separator
        val staticRes =
            File(requireActivity().filesDir.absolutePath + fileSep + "static")
        val js =
            File("${requireActivity().filesDir.absolutePath}${fileSep}static/js")
        val img =
            File("${requireActivity().filesDir.absolutePath}${fileSep}static/img")

        addToResource(staticRes)
        addToResource(js)
        addToResource(img)
    }


    /**
     * True only when the "hideTopBar" argument was set, which makes every onResume rebuild and
     * load the chat URL through reloadAi.
     */
    var isLoadGpt = false

    fun hideTopBar() {
        mVB.ivNav.visibility = View.GONE
        mVB.tvTitle.visibility = View.GONE
    }


    /**
     * Reads the launch arguments, configures the WebView and back handling, then starts loading
     * mUrl with the view hidden.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mUrl = arguments?.getString("url").toString()
        if (arguments?.getBoolean("hideTopBar", false) == true) {
            hideTopBar()
            isLoadGpt = true
        }
        // If arguments exist but lack "index", Bundle.getInt gives 0; only null arguments give -1.
        tabIndex = arguments?.getInt("index") ?: -1
        initSetting()
        initBackPressed()
        // Kept invisible until onPageFinished makes it visible, so a half-drawn page is never
        // shown.
        mVB.webView.visibility = View.INVISIBLE
        mVB.webView.loadUrl(mUrl)
        mVB.ivNav.setOnClickListener {
            mControl?.onSwitch()
        }
    }

    /**
     * Forwards every new time and data usage value to the page while this fragment's lifecycle is
     * active, e.g. a value 30 becomes "setTimeUsage(30)".
     */
    override fun createObserver() {
        super.createObserver()
        AppViewModelHolder.appViewModel.timeUsage.observe(this) {
            execJavascriptAction("setTimeUsage($it)")
        }
        AppViewModelHolder.appViewModel.dataUsage.observe(this) {
            execJavascriptAction("setDataUsage($it)")
        }
    }

    override fun initData() {
        super.initData()
        fetchOfflineResources()
    }

    /**
     * Registered with the fragment as lifecycle owner, so the callback only intercepts back
     * presses while this fragment is started.
     */
    private fun initBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
    }

    /**
     * Lazy so that one callback instance is created when initBackPressed first needs it.
     */
    val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mVB.webView.canGoBack()) {
                    mVB.webView.goBack()
                } else {
                    mControl?.onSwitch()
                }
            }
        }
    }


    /**
     * Each resume asks the page to refresh and, when a purchase marker is stored, to verify that
     * order.
     */
    override fun onResume() {
        super.onResume()
        execJavascriptAction("refresh()")
        // -1 is the default returned when the key is absent, which means there is nothing to
        // verify.
        val goodsId: Long =
            UserDataStore.tagStore.getLong(-1, "key_mmkv_last_pay_time")
        goodsId.toString()
        if (goodsId != (-1L)) {
            execJavascriptAction("verifyOrder($goodsId)")
        }
        if (isLoadGpt) {
            reloadAi()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSetting() {
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy even if it is stale and goes to the
        // network only on a cache miss.
        mVB.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            setDisplayZoomControls(false)
            defaultTextEncodingName = "utf-8"
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // payLauncher is already initialised here because it is a property initializer, so the
        // bridge can start purchase activities.
        mVB.webView.addJavascriptInterface(H5Bridge(requireActivity(), this, payLauncher), "android")
        mVB.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //硬件加速
        mVB.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        mVB.webView.webViewClient = object : WebViewClient() {

            // Handles three things in order: shows the WebView, runs the pending script from
            // openNewWeb, and injects user info into bundled asset pages.
            override fun onPageFinished(view: WebView?, url: String?) {
                mVB.webView.visibility = View.VISIBLE
                super.onPageFinished(view, url)
                // Only an exact match with the URL stored by openNewWeb runs its script. Both
                // fields are then cleared so the script runs once.
                if (url != null && url == openNewUrl) {
                    openNewUrlJs?.let {
                        mVB.webView.loadUrl(it)
                    }
                    openNewUrl = null
                    openNewUrlJs = null
                }
                // The callback can fire after the fragment has left its activity, and the lookups
                // below would then have no context to use.
                if (!isDetached && activity != null) {
                    if (url != null && url.startsWith("file:///android_asset")) {
                        val deviceId = DeviceInfoUtils.getDeviceId(App.context)
                        val versionCode = DeviceInfoUtils.getVersionCode(App.context)
                        val config = UserDataStore.getUserConfig()
                        // With no stored config, userCode and country stay empty strings.
                        var userCode: String? = ""
                        var countryCode = ""
                        if (config != null) {
                            userCode = config.userCode
                            if (config.config != null) {
                                // The country from netstat takes precedence, and the device
                                // country is used only when netstat or config is missing.
                                countryCode = if (config.config?.netstat != null) {
                                    config.config?.netstat!!.country
                                } else {
                                    DeviceInfoUtils.getCountry()
                                }
                            } else {
                                countryCode = DeviceInfoUtils.getCountry()
                            }
                        }
                        val jsonel = JSONObject()
                        jsonel.put("deviceId", deviceId)
                        jsonel.put("versionCode", versionCode)
                        jsonel.put("userCode", userCode)
                        jsonel.put("country", countryCode)
                        // The four values are placed inside double quotes as JavaScript string
                        // arguments.
                        execJavascriptAction("setUserInfo(\"$deviceId\",\"$versionCode\",\"$userCode\",\"$countryCode\")")

                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                error.toString()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                var url: String? = request?.url.toString()
                url?.let {
                    // Any query string stays in the segment, so "app.js?v=2" does not match a
                    // listed name.
                    val startIndex: Int = it.lastIndexOf("/")
                    if (startIndex != -1) {
                        val filePath: String = it.substring(startIndex + 1)
                        if (offlineResources.contains(filePath)) {
                            // CSS keeps the plain "static/" folder; any other listed name is
                            // served as text/html from "static/".
                            var mimeType = "text/html"
                            var cryFileDir: String = "static/"
                            if (filePath.endsWith(".js")) {
                                mimeType = "application/javascript"
                                cryFileDir += "js/"
                            } else if (filePath.endsWith(".css")) {
                                mimeType = "text/css"
                            } else if (filePath.endsWith(".png")) {
                                mimeType = "image/png"
                                cryFileDir += "img/"
                            }
                            // If opening the file fails, the error is printed and control falls
                            // through to normal loading.
                            try {
                                val cachedFile: File = File(
                                    requireActivity().filesDir.absolutePath + File.separator + cryFileDir + filePath
                                )
                                cachedFile.absolutePath
                                return WebResourceResponse(
                                    mimeType,
                                    "UTF-8",
                                    FileInputStream(cachedFile)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // This reaches the base String overload, which returns null, so the WebView loads
                // the request itself.
                return shouldInterceptRequest(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // 设置WebChromeClient
        mVB.webView.webChromeClient = object : WebChromeClient() {

            // The progress bar stays visible below 100 and is hidden once loading reports 100.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.e("h5", "hahha---$newProgress")
                if (!isDetached && activity != null) {
                    if (newProgress < 100) {
                        mVB?.progressBar?.visibility = View.VISIBLE
                    } else {
                        mVB?.progressBar?.visibility = View.GONE
                    }
                }
            }

            // A page title replaces the top bar text; a null title leaves it unchanged.
            override fun onReceivedTitle(view: WebView?, newTitle: String?) {
                super.onReceivedTitle(view, newTitle)
                newTitle?.let {
                    mVB.tvTitle.text = it
                }
            }

        }
    }

    /**
     * Pending navigation set by openNewWeb and consumed in onPageFinished.
     */
    var openNewUrl: String? = null
    var openNewUrlJs: String? = null

    /**
     * The fields are stored before loading, so the matching onPageFinished can find them.
     */
    override fun openNewWeb(url: String, js: String) {
        this.openNewUrl = url
        this.openNewUrlJs = js
        if (!isDetached && activity != null) {
            ThreadUtils.runOnUiThread {
                mVB.webView.loadUrl(url)
            }
        }
    }

    /**
     * The JSON text is inserted unquoted, so the page receives it as an object literal argument to
     * window.buy.
     */
    override fun buyGoodsConfirm(json: String) {
        if (!isDetached && activity != null) {
            ThreadUtils.runOnUiThread {
                mVB.webView.loadUrl("javascript:window.buy(${json})")
            }
        }
    }

    /**
     * Closing payment switches away through the same control used by the nav button.
     */
    override fun payClose() {
        mControl?.onSwitch()
    }

    override fun paySuccess() {
    }

    override fun payFailure() {
    }

    override fun googlePlayPayError(@StringRes messageRes: Int) {
    }

    /**
     * Bridge callbacks come from WebView's JavaScript thread, while WebView calls must run on the
     * UI thread; hence the posts here and in the methods below.
     */
    override fun taskFinish() {
        //页面任务完成
        if (!isDetached && activity != null) {
            ThreadUtils.runOnUiThread {
                mVB.webView.loadUrl("javascript:taskFinish()")
            }
        }
    }

    override fun isAdLoaded(loaded: Boolean) {
        //广告是否加载成功完成
        if (!isDetached && activity != null) {
            ThreadUtils.runOnUiThread {
                mVB.webView.loadUrl("javascript:isAdLoaded($loaded)")
            }
        }
    }

    override fun dialogDismiss() {
        //android弹出框消失
    }

    /**
     * Asks the page to jump to the given index, e.g. 2 loads "javascript:window.jump(2)".
     */
    override fun getMoreCurrency(index: Int) {
        if (!isDetached && activity != null) {
            ThreadUtils.runOnUiThread {
                mVB.webView.loadUrl("javascript:window.jump($index)")
            }
        }
    }

    /**
     * Prefixes the given code with "javascript:" and loads it, so the code runs in the current
     * page.
     */
    fun execJavascriptAction(javaScript: String) {
        if (!isDetached && activity != null) {
            ThreadUtils.runOnUiThread {
                mVB.webView.loadUrl("javascript:$javaScript")
            }
        }
    }

    /**
     * Registered during construction, as registerForActivityResult requires; each result goes to
     * PurchaseResultHandler with an empty completion block.
     */
    val payLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        PurchaseResultHandler.handlePurchaseResult(result) {}
    }

    /**
     * Builds the chat URL from the stored config plus device and VIP details and loads it. Nothing
     * loads when the config is null or yields an empty URL.
     */
    fun reloadAi() {
        val config: UserConfig? = UserDataStore.getUserConfig()
        if (config != null) {
            // A missing config section or missing chatGptConfig both give an empty URL.
            val url: String? = if (config.config == null) {
                ""
            } else if (config.config!!.chatGptConfig != null) {
                config.config!!.chatGptConfig!!.url
            } else {
                ""
            }
            // When no user rights are stored, both values are null, and the query parameters below
            // carry the text "null".
            val vipType = UserDataStore.getUserRights()?.isVip
            val vipExpiryTime = UserDataStore.getUserRights()?.vipExpiryTime
            if (!TextUtils.isEmpty(url)) {
                val builder: Uri.Builder = Uri.parse(url).buildUpon()
                builder.appendQueryParameter("device_id", DeviceInfoUtils.getDeviceId(requireContext()))
                builder.appendQueryParameter("is_vip", vipType.toString())
                builder.appendQueryParameter("vip_expire_time", vipExpiryTime.toString())
                val newUrl: String = builder.build().toString()
                mVB.webView.loadUrl(newUrl)
            }
        }
    }

    /**
     * Records the URL in mUrl as well, so mUrl tracks the last page requested through this
     * fragment.
     */
    fun loadUrl(url: String) {
        mUrl = url
        mVB.webView.loadUrl(url)
    }

    fun loadTab(jump: Int) {
        execJavascriptAction("jump($jump)")
    }

    override fun initViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(inflater, container, false)
    }

    /**
     * Set from the "url" argument in initView and by loadUrl.
     */
    var mUrl: String = ""

    /**
     * Tab position from the "index" argument; -1 when no arguments were given.
     */
    var tabIndex: Int = -1

}
