/*
 * Shows the screen reached after a VPN connection: live upload and download speed, connection time
 * and the chosen node come from observers on the shared AppViewModelHolder view model, next to a
 * promotion banner, an optional H5 web banner, a native ad and a rating prompt. initView wires the
 * clicks, the back handling, the web banner and the review prompt. createObserver binds the live
 * data and may show the battery-optimization dialog once a day. onResume loads the native ad, and
 * the ad launcher given to TopOnAdManager in initView is released in onDestroy. A back press goes
 * through an interstitial first, and finish runs only from that ad call's completion.
 */
package com.free.vpn.ui.home

import ads.callback.NativeAdCallback
import adslot.AdSlot as AdPlacement
import app.ads.AdCallback
import app.ads.AdPreloader
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.anythink.nativead.api.NativeAd
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.compoment.ads.tapsellplusadapter.TapsellSdkHelper
import com.free.vpn.databinding.ActivityConnectSuccessBinding
import com.free.vpn.ui.h5.H5Bridge
import com.free.vpn.ui.premium.PremiumActivity
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.review.ReviewInfo
import com.ryan.github.view.FastWebView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject
import per.wsj.library.AndRatingBar
import report.ReportManager
import app.calendar.CalendarUtils
import app.util.DeviceInfoUtils
import app.util.NetworkInfoUtils
import app.util.PrefsUtils
import app.util.PurchaseResultHandler
import app.util.SystemUtils
import app.util.ToastUtils
import app.util.UserDataStore
import viewext.clear
import viewext.setVisible
import viewext.show
import app.web.WebViewPool

class ConnectSuccessActivity : BaseActivity<BaseViewModel,ActivityConnectSuccessBinding>() {

    /**
     * launchReview starts a review flow only while this is non-null.
     */
    private var reviewInfo: ReviewInfo? = null
    /**
     * Registered during construction, as registerForActivityResult requires before the activity
     * starts. It is passed to H5Bridge so the web banner can start purchase screens, and their
     * results go to PurchaseResultHandler with an empty completion.
     */
    val payLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> PurchaseResultHandler.handlePurchaseResult(result) {} }

    /**
     * Lazy so the callback can refer to this@ConnectSuccessActivity. It is created enabled, so it
     * takes every back press while registered, and finish is reached only inside the lambda passed
     * to showInterstitial.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                TopOnAdManager.getInstance().showInterstitial(AdPlacement.INTE_103,this@ConnectSuccessActivity,false) {
                    finish()
                }
            }

        }
    }

    /**
     * Given to TopOnAdManager in initView and released in onDestroy. Any returned result, whatever
     * its code, is reported as a finished ad watch.
     */
    private val mAdResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) {
            TopOnAdManager.getInstance().watchAdFinish()
        }

    /**
     * Fetched from AdPreloader on the first onResume and reused on later resumes.
     */
    private var nativeAd: AdCallback<NativeAdCallback>? = null

    /**
     * Counts web banner insertions; the progress listener adds the view only while this is 0, so
     * later 100% reports leave the container alone.
     */
    var attach = 0

    /**
     * Filled from config.site[0] and site[1] in setBanner; 0 makes addWebView use its defaults.
     */
    var webWidth = 0
    var webHeight = 0

    /**
     * Scales a 750-based size to the screen width with integer math. Example: site [375, 81] on a
     * 1080 px screen gives 375*1080/750 = 540 wide and 81*1080/750 = 116 high; with no site the
     * height is 162*1080/750 = 233.
     */
    private fun addWebView(){
        var width = webWidth
        if (width==0){
            width = 750
        }
        var height = webHeight
        if (height==0){
            height = 162
        }
        val finalWidth = width * ScreenUtils.getScreenWidth()/750
        val finalHeight = height * ScreenUtils.getScreenWidth()/750
        val params = LinearLayout.LayoutParams(finalWidth,finalHeight)
        // Emptied first so the web view is the container's only child at index 0.
        mVB.llBannerContainer.clear()
        mVB.llBannerContainer.addView(webView,0,params)
    }

    /**
     * Assigned only in setBanner for a position-3 config; addWebView is reached only through the
     * listener given to that same obtainWebView call, so it is set by then.
     */
    private lateinit var webView: FastWebView

    private val webViewListener = object : WebViewPool.WebViewCallback {
        override fun onProgress(view: FastWebView, progress: Int) {
            if (progress >= 100) {
                if (attach==0) {
                    attach++
                    addWebView()
                }
            }
        }

        override fun onError(view: FastWebView, error: String?) {

        }

        override fun onTitleReceived(view: FastWebView, title: String?) {
        }
    }

    /**
     * Shows the rating prompt without the time check in showReview.
     */
    private fun initTest() {
        showRateBar(true)
    }

    /**
     * PowerManager.isIgnoringBatteryOptimizations exists only from API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = packageName
        return pm.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * 请求忽略电池优化
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations() {
        // startActivity throws ActivityNotFoundException when no settings screen handles this
        // action; the exception is only printed, so the caller carries on.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the exemption only when the package is not already exempt; unlike
     * requestIgnoreBatteryOptimizations it does not catch a failed startActivity.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun ignoreBatteryOptimization() {
        val intent = Intent()
        val packageName = packageName
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent) // 这里会弹出系统提示框，让你选择
        }
    }

    /**
     * With reviewInfo null, flow stays null and every listener call is skipped.
     */
    private fun launchReview(manager: com.google.android.play.core.review.ReviewManager) {
        var flow: Task<Void?>? = null
        if (reviewInfo != null) {
            flow = manager.launchReviewFlow(this, reviewInfo!!)
        }
        flow?.addOnCompleteListener { }
        flow?.addOnFailureListener { }
        flow?.addOnSuccessListener { }
    }

    /**
     * Walks the discount configs; each entry with position 3 gets a pooled web view, a bridge and
     * its h5Url. With several such entries webView holds the last one, and the attach guard lets
     * only the first page to finish loading into the container.
     */
    private fun setBanner() {
        if (UserDataStore.getDiscount() != null && UserDataStore.getDiscount()!!.config != null) {
            for (config in UserDataStore.getDiscount()!!.config!!) {
                if (config!!.position == 3) {
                    // At least two site values are needed; otherwise the previous or zero size
                    // stays and addWebView falls back to defaults.
                    if (config.site != null && config.site!!.size > 1) {
                        webWidth = config.site!!.get(0)
                        webHeight = config.site!!.get(1)
                    }
                    webView = WebViewPool.obtainWebView(this,webViewListener)
                    // Exposed to page scripts under the name "android"; every listener method here
                    // is empty, so only H5Bridge itself and payLauncher act on page calls.
                    webView.addJavascriptInterface(
                        H5Bridge(
                            this, object : H5Bridge.JsBridgeListener {

                                override fun dialogDismiss() {

                                }

                                override fun getMoreCurrency(premium: Int) {

                                }

                                override fun payClose() {

                                }

                                override fun paySuccess() {

                                }

                                override fun payFailure() {

                                }

                                override fun googlePlayPayError(stringRes: Int) {

                                }

                                override fun isAdLoaded(isAllLoaded: Boolean) {

                                }

                                override fun taskFinish() {

                                }

                                override fun buyGoodsConfirm(json: String) {

                                }
                            }, payLauncher
                        ), "android"
                    )
                    config.h5Url?.let { webView.loadUrl(it) }
                }
            }
        }

        // On success the promotion is shown only when isVip is exactly false; a null value hides
        // it. The failure lambda does nothing.
        AppViewModelHolder.appViewModel.getDisplay(3, {
            mVB.promotionLayout.setVisible(AppViewModelHolder.appViewModel.isVip.value == false)
            mVB.llBannerContainer.show()
        }, {
        })
    }

    /**
     * Returns early if optimization is already ignored or the SystemUtils device check matches.
     * The daily flag is set before the dialog opens, so dismissing it still uses up that day's
     * showing.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showBatteryDialog() {
        if (SystemUtils.isBatteryOptimizationIgnored(this)) return
        if (SystemUtils.isXiaomiDevice()) return
        if (!UserDataStore.hasDailyFlag("white_list")) {
            UserDataStore.setDailyFlag("white_list")

            val dialog = MaterialDialog(this).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                cornerRadius(12f)
                customView(R.layout.layout_white_list, noVerticalPadding = true)
                TapsellSdkHelper.attachDialogLifecycle(this, this@ConnectSuccessActivity)
            }

            val view = dialog.getCustomView()

            // Dispatchers.Main dispatches this block later, so the OK listener is attached after
            // dialog.show() below has run.
            lifecycleScope.launch(Dispatchers.Main) {

                val ok = view.findViewById<TextView>(R.id.ok)

                ok.setOnClickListener {
                    requestIgnoreBatteryOptimizations()
                    dialog.dismiss()
                }
            }

            dialog.show()
        }
    }

    /**
     * Clears the field error on any edit, so the error set by a rejected submit goes away once the
     * user types.
     */
    class EmailErrorWatcher(private val layout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            layout.isErrorEnabled = false
        }
    }
    class MoreErrorWatcher(private val layout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            layout.isErrorEnabled = false
        }
    }

    /**
     * The tips text and rating bar always change visibility together.
     */
    private fun showRateBar(isShow: Boolean) {
        mVB.tvReviewTips.setVisible(isShow)
        mVB.ratingBar.setVisible(isShow)
    }

    /**
     * Back cancels the dialog but an outside touch does not. Submit rejects empty feedback text
     * with an error, accepts an empty email, and closes only in the postFeedback callback, so the
     * dialog stays open until that runs.
     */
    private fun showRateDialog() {
        val custom = MaterialDialog(this)
        custom.setCancelable(true)
        custom.setCanceledOnTouchOutside(false)
        custom.cornerRadius(12f)
        custom.customView(R.layout.activity_feedback, noVerticalPadding = true)
        TapsellSdkHelper.attachDialogLifecycle(custom, this)
        val dialogView = custom.getCustomView()
        val close = dialogView.findViewById<ImageView>(R.id.ivClose)
        close.setOnClickListener { b: View? ->
            custom.dismiss()
        }
        val tilInput = dialogView.findViewById<TextInputLayout>(R.id.etEmail)
        val tilContent = dialogView.findViewById<TextInputLayout>(R.id.etMore)
        val tvInput = dialogView.findViewById<TextInputEditText>(R.id.inputEmail)
        val tvContent = dialogView.findViewById<TextInputEditText>(R.id.inputMore)
        // 设置初始焦点到多行输入框，确保软键盘可点
        tvContent.requestFocus()
        tvInput.addTextChangedListener(EmailErrorWatcher(tilInput))
        tvContent.addTextChangedListener(MoreErrorWatcher(tilContent))

        val ok = dialogView.findViewById<TextView>(R.id.tvSubmit)

        ok.setOnClickListener { v: View? ->
            val s = tvInput.text.toString()
            val string: String = tvContent.text.toString()
            if (string.isEmpty()) {
                tilContent.setErrorEnabled(true)
                tilContent.error = getString(R.string.empty_feedback)
                return@setOnClickListener
            }
            AppViewModelHolder.appViewModel
                .postFeedback(
                    string, s
                ) {
                    ToastUtils.showToast(Toast.LENGTH_SHORT, getString(R.string.thx_feedback))
                    custom.dismiss()
                }
        }
        custom.show()
    }

    private fun showWhiteList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SystemUtils.isBatteryOptimizationIgnored(this)
        }
    }

    /**
     * Treats total time as seconds and shows the rating bar once per three-hour block. Example:
     * 11000 s gives 3 hours, block 1, so key show_review_1 is checked, shown and stored; under 3
     * hours the block is 0 and nothing shows; at 6 hours block 2 has a fresh key.
     */
    private fun showReview() {
        val totalHours = UserDataStore.getTotalTime() / 3600

        val totalMin = UserDataStore.getTotalTime() / 60

        val blocks = totalHours / 3

        val show = PrefsUtils.getPref(this, "show_review_$blocks", false) as Boolean

        if (!show && blocks != 0) {
            showRateBar(true)
            PrefsUtils.putPref(this, "show_review_$blocks", true)
        } else {
            showRateBar(false)
        }

        // Runs 200 ms later, after the first layout pass has had a chance to set
        // promotionLayout.bottom.
        mVB.root.postDelayed({
            mVB.scrollView.smoothScrollTo(0, mVB.promotionLayout.bottom)
        }, 200)
    }

    /**
     * All observers are bound to this activity's lifecycle and stop when it is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        AppViewModelHolder.appViewModel.vpnUpSpeed.observe(this) {
            mVB.tvUpRate.setText(NetworkInfoUtils.formatSpeed(it))
        }

        AppViewModelHolder.appViewModel.vpnDownSpeed.observe(this) {
            mVB.tvDownRate.setText(NetworkInfoUtils.formatSpeed(it))

        }

        AppViewModelHolder.appViewModel.userNode.observe(this) {
            mVB.tvNodeName.setText(it?.name)
            it?.icon?.let {
                Glide.with(this)
                    .load(it)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                    .into(mVB.ivNodeCountry)

            }
        }

        // Splits the formatted duration on colons. "05:07" gives m=05, s=07 and shows "05:07";
        // "00:02:03" has h "00" and shows "02:03"; "01:02:03" shows all three. Any other part
        // count leaves "00:00".
        AppViewModelHolder.appViewModel.vpnConnectTime.observe(this) {
            val timeLast = CalendarUtils.formatDuration(it)
            val hms = timeLast.split(":")

            var h = "00"
            var m = "00"
            var s = "00"

            when (hms.size) {
                2 -> {
                    m = hms[0]
                    s = hms[1]
                }
                3 -> {
                    h = hms[0]
                    m = hms[1]
                    s = hms[2]
                }
                else -> {
                    // no-op
                }
            }

            if (h == "00") {
                mVB.tvConnect.setText("${m}:${s}")
            } else {
                mVB.tvConnect.setText("${h}:${m}:${s}")
            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showBatteryDialog()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mVB.ivNav.setOnClickListener { v: View? ->
            this.onBackPressed()
        }

        mVB.promotionLayout.setOnClickListener { v: View? ->
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        var context: Context? = applicationContext
        if (context == null) context = this
        val manager = com.google.android.play.core.review.ReviewManagerFactory.create(context)
        val handler = Handler(Looper.getMainLooper())

        // A mark of 4 or more calls DeviceInfoUtils.updateApp; a lower mark opens the feedback
        // dialog.
        mVB.ratingBar.setOnRatingChangeListener { ratingBar: AndRatingBar?, mark: Float, fromUser: Boolean ->
            if (mark >= 4) {
                DeviceInfoUtils.updateApp(this)
            } else {
                showRateDialog()
            }
        }

        // Replaces the listener set above, so a tap opens PremiumActivity, logs home_sub_banner
        // and finishes this screen.
        mVB.promotionLayout.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java))
            ReportManager.logEvent("home_sub_banner", JSONObject().toString(), false)
            finish()}

        setBanner()

        // Handed over after setBanner and before showReview; onDestroy gives it back.
        TopOnAdManager.getInstance().mAdLauncher = mAdResultLauncher

        showReview()
    }

    override fun onDestroy() {
        // Released before super.onDestroy, while the launcher is still registered.
        TopOnAdManager.getInstance().releaseAdLauncher(mAdResultLauncher)
        super.onDestroy()
    }

    /**
     * Calls load on every resume, and setAdWrapper runs after that load call each time.
     */
    override fun onResume() {
        super.onResume()

        if (nativeAd == null) {
            nativeAd = AdPreloader.getCachedAdType5(AdPlacement.NATI_003.number)
        }

        nativeAd?.load(this@ConnectSuccessActivity)

        nativeAd?.setAdWrapper(object : NativeAdCallback {
            // Puts the received ad into the template view and shows it.
            override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                mVB.nativeAd.setNativeAd(nativeAd)
                mVB.nativeAd.setVisibility(android.view.View.VISIBLE)
            }

            // Clears and destroys the ad currently held by the template view, if any, then hides
            // the view.
            override fun onAdLoaded() {
                val templateView = mVB.nativeAd
                val currentAd = templateView.nativeAd
                if (currentAd != null) {
                    templateView.nativeAdView?.let { currentAd.clear(it) }
                    currentAd.destory()
                }
                mVB.nativeAd.setVisibility(android.view.View.GONE)
            }

            // Hides the native ad view.
            override fun limit() {
                mVB.nativeAd.setVisibility(android.view.View.GONE)
            }
        })
    }

    /**
     * Needs an activity whose binding is already set up, since it reads mVB directly.
     */
    companion object {
        /** Scrolls the report down to the promotion banner. */
        @JvmStatic
        fun scrollToPromotion(activity: ConnectSuccessActivity) =
            activity.mVB.scrollView.smoothScrollTo(0, activity.mVB.promotionLayout.bottom)
    }
}
