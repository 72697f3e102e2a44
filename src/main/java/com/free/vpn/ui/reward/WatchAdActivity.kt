/*
 * Lets a user earn reward time by watching an ad. initView chooses the banner and texts from the
 * "type" extra, shows the watch count against a configured maximum, and sets up a pooled H5 banner
 * web view and the ad result launcher. A tap goes through watchAd, which first tries a self-served
 * video ad via watchSelf, then falls back to a cached reward ad or an interstitial, depending on
 * the configured watch type. Each successful path ends in postAdComplete, which runs the view
 * model task, adds the reward to the stored reward time, logs analytics, and then either offers
 * one more ad or returns the reward as the activity result.
 */
package com.free.vpn.ui.reward

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.base.BaseActivity
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.databinding.ActivityWatchAdBinding
import com.free.vpn.model.Ad
import com.free.vpn.ui.h5.AdVideoWebViewActivity
import com.free.vpn.ui.h5.H5Activity
import com.free.vpn.ui.h5.H5Bridge
import com.free.vpn.ui.premium.PremiumActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.ryan.github.view.FastWebView
import org.json.JSONObject
import adslot.AdSlot as AdPlacement
import app.util.JsonHelper
import app.util.PrefsUtils
import app.util.PurchaseResultHandler
import app.util.ToastUtils
import app.util.UserDataStore
import app.ads.AdLoadListener
import app.ads.AdPreloader
import app.web.WebViewPool
import report.ReportManager
import dialogs.CustomDialog
import java.util.Random

class WatchAdActivity : BaseActivity<WatchAdViewModel, ActivityWatchAdBinding>() {

    /**
     * Set from the "type" intent extra; 0 selects the no-time banner and 1 the add-time banner,
     * and any other value keeps the layout's default banner and texts.
     */
    private var type: Int = 0
    private lateinit var webView: FastWebView
    /**
     * Counts how many times the banner web view has been attached; only the value 0 lets
     * onProgress call addWebView.
     */
    private var attach: Int = 0
    /**
     * Banner width and height in units of a 750-wide design, read from the discount config's site
     * pair; 0 means addWebView falls back to 750 by 162.
     */
    private var webWidth: Int = 0
    private var webHeight: Int = 0
    private var curPlayTimes: Int = 0
    /**
     * Cleared when the user accepts the watch-more dialog, so that offer appears at most once per
     * activity instance.
     */
    private var showOneMore = true

    /**
     * Handed to H5Bridge, so purchases started from the banner page report back through
     * PurchaseResultHandler.
     */
    private val payLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> PurchaseResultHandler.handlePurchaseResult(result) {} }

    /**
     * The result code is ignored: whenever the launched ad activity returns, postAdComplete runs
     * and the reward is granted.
     */
    private val mAdResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { postAdComplete() }

    /**
     * Finds the cached ad whose number matches; returns null when none does.
     */
    fun getAd(adNum: String): Ad? {
        return UserDataStore.getAdCache().allAd.find { it.number == adNum }
    }

    private val webViewListener = object : WebViewPool.WebViewCallback {
        override fun onProgress(webView: FastWebView, progress: Int) {
            // onProgress can report 100 more than once, and the attach guard keeps the view from
            // being added twice, since Android rejects adding a child that already has a parent.
            if (progress >= 100) {
                if (getAttach() == 0) {
                    setAttach(getAttach() + 1)
                    addWebView()
                }
            }
        }

        override fun onTitleReceived(webView: FastWebView, title: String?) {}

        override fun onError(webView: FastWebView, error: String?) {}
    }

    override fun initView(savedInstanceState: Bundle?) {
        mVB.headerLayout.ivNav.setOnClickListener { finish() }

        setType(intent.getIntExtra("type", 0))
        // Read only once, so the count shown and checked on this screen does not change after
        // watches made in this instance; this code never writes the key.
        val curRetryTimes = UserDataStore.configStore.getInt(0, "key_reward_ad_count")

        when (getType()) {
            0 -> {
                mVB.ivBanner.setImageResource(R.drawable.banner_no_time)
                mVB.tvTips1.text = getString(R.string.no_time_title)
                mVB.tvTips2.text = getString(R.string.ad_tips_1)
            }

            1 -> {
                mVB.ivBanner.setImageResource(R.drawable.banner_add_time)
                mVB.tvTips1.text = getString(R.string.add_time_title)
                mVB.tvTips2.text = getString(R.string.ad_tips_1)
            }
        }

        // Refreshes the cached reward ad before the user taps.
        AdPreloader.getCachedAdType4("fb_rewa_001").refresh(this)

        // A maximum of -1 means unlimited, so the counter is hidden; otherwise the label reads,
        // for example, "(3/10)" with 3 watches used out of 10.
        if (getMaxTimes() == -1) {
            mVB.tvWatchAd.text = getString(R.string.watch_ad)
        } else {
            mVB.tvWatchAd.text = getString(R.string.watch_ad) + " (" + curRetryTimes + "/" + getMaxTimes() + ")"
        }

        mVB.tvWatchAd.setOnClickListener {
            reportAdClick()
            if (getMaxTimes() == -1) {
                watchAd()
            } else {
                // Once the stored count reaches the maximum, only a toast is shown and no ad is
                // started.
                if (curRetryTimes < getMaxTimes()) {
                    watchAd()
                } else {
                    ToastUtils.showToast(Toast.LENGTH_LONG, getString(R.string.no_reward_times))
                }
            }
        }

        mVB.tvPremium.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }
        setBanner()
        preloadAd()
        // Registers this screen's launcher with the ad manager so it can start ad activities whose
        // return reaches postAdComplete; onDestroy releases it.
        TopOnAdManager.getInstance().mAdLauncher = mAdResultLauncher
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the manager keeps no launcher that belongs to a
        // destroyed activity.
        TopOnAdManager.getInstance().releaseAdLauncher(mAdResultLauncher)
        super.onDestroy()
    }

    /**
     * Falls back to 10 whenever the user config, its config or its adConfig is null.
     */
    private fun getMaxTimes(): Int {
        return if (UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig().config != null && UserDataStore.getUserConfig().config!!.adConfig != null) {
            UserDataStore.getUserConfig().config!!.adConfig.rewardAdMaxTime
        } else 10
    }

    /**
     * Falls back to 4; watchAd treats 4 and 0 as reward ads and every other value as an
     * interstitial.
     */
    private fun getWatchType(): Int {
        return if (UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig().config != null && UserDataStore.getUserConfig().config!!.adConfig != null) {
            UserDataStore.getUserConfig().config!!.adConfig.watchAdType
        } else 4
    }

    private fun postAdComplete() {
        // The callback's data.reward is a number of minutes, and the stored reward_time is in
        // seconds.
        mViewModel.doTask(9, getWatchType()) { data ->
            val jsonBuilder = JsonHelper()
            jsonBuilder.putValue(getWatchType(), "ad_type")
            // Caps use_time at the current reward_time before the new reward is added, so the
            // recorded usage never exceeds the time granted.
            if (UserDataStore.getUseTime() > UserDataStore.getRewardTime()) {
                UserDataStore.appStore.putInt(UserDataStore.getRewardTime(), "use_time")
            }
            ReportManager.firebaseAnalytics.setUserProperty("user_level", "1")
            UserDataStore.saveInt("user_level", 1)
            // Adds the new minutes to the current reward: with reward_time 1830 seconds and
            // data.reward 30, 1830 / 60 = 30, plus 30 gives 60 minutes, stored as 3600 seconds;
            // integer division drops the odd 30 seconds.
            val reward = UserDataStore.getRewardTime() / 60 + data.reward
            UserDataStore.appStore.putInt(reward * 60, "reward_time")

            val mainIndex = UserDataStore.configStore.getInt(0, "key_reward_ad_count")
            // True only while the count is below the maximum; with the unlimited value -1 and a
            // non-negative count it is false, so no watch-more offer appears.
            val showMore = if (mainIndex < getMaxTimes()) true else false

            logEventAdDisplay(getWatchType())
            ReportManager.logEvent("watchad_display", jsonBuilder.toString(), true)

            // 弹出watch more
            if (UserDataStore.defaultStore.getBoolean("watch_more", false) && getShowOneMore() && showMore) {
                showWatchMore(data.reward)
            } else {
                val intent = Intent()
                // The caller reads "reward" in minutes from the RESULT_OK intent.
                intent.putExtra("reward", data.reward)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun logEventAdDisplay(adType: Int) {
        val vm = appViewModel
        val adInfo = vm.adInfo
        // Logs nothing when the app view model has no ad info, for example when the reward came
        // from a self-served video.
        if (adInfo == null) {
            return
        }

        adInfo.getPublisherRevenue()
        // Any exception thrown while reading the ad info is printed, and the Firebase event is
        // skipped.
        try {
            val params = Bundle()
            params.putInt("network_firm_id", adInfo.getNetworkFirmId())
            params.putInt("ad_type", adType)
            params.putString(
                "network_placement_id",
                adInfo.getNetworkPlacementId()
            )
            params.putString(
                "ad_source_id",
                adInfo.getAdsourceId()
            )
            params.putDouble("value", adInfo.getPublisherRevenue().toDouble())
            params.putString("currency", adInfo.getCurrency())
            FirebaseAnalytics.getInstance(App.context).logEvent("watchad_display", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportAdClick() {
        // Reports 1 when granted time still remains and 2 when it is used up or overdrawn.
        val freeTime = UserDataStore.getRewardTime() - UserDataStore.getUseTime()
        val type = if (freeTime > 0) 1 else 2
        val json = JsonHelper()
        json.putValue(type, "type")
        ReportManager.logEvent("add_time_ad", json.toString(), false)
    }

    /**
     * Scales design units to the screen width: on a 1080-pixel screen the defaults 750 by 162
     * become 1080 by 1080 * 162 / 750 = 233 pixels. Both sides use the width, which keeps the
     * aspect ratio, and the view is inserted at the top of the container.
     */
    private fun addWebView() {
        var realWidth = getWebWidth()
        var realHeight = getWebHeight()
        if (realWidth == 0) {
            realWidth = 750
        }
        if (realHeight == 0) {
            realHeight = 162
        }
        val showWidth = ScreenUtils.getScreenWidth() * realWidth / 750
        val showHeight = ScreenUtils.getScreenWidth() * realHeight / 750
        val layoutParams = LinearLayout.LayoutParams(showWidth, showHeight)
        mVB.llBannerContainer.addView(webView, 0, layoutParams)
        // 添加后滚动到高级会员按钮下方
        mVB.root.postDelayed({
            mVB.scrollView.smoothScrollTo(0, mVB.tvPremium.bottom)
        }, 100)
    }

    private fun setBanner() {
        // Each config entry at position 2 obtains a new pooled web view and overwrites webView, so
        // when several entries match, the last one remains in webView.
        if (UserDataStore.getDiscount() != null && UserDataStore.getDiscount()!!.config != null) {
            for (it in UserDataStore.getDiscount()!!.config) {
                if (it.position == 2) {
                    // Size is taken only when site has at least two entries, and each entry must
                    // be a Number or the cast throws.
                    if (it.site != null && it.site.size > 1) {
                        setWebWidth((it.site[0] as Number).toInt())
                        setWebHeight((it.site[1] as Number).toInt())
                    }
                    webView =
                        WebViewPool.obtainWebView(this, webViewListener)
                    webView.addJavascriptInterface(
                        H5Bridge(
                            this,
                            H5EventListener(),
                            payLauncher
                        ), "android"
                    )
                    val url = it.h5Url
                    if (url != null) {
                        webView.loadUrl(url)
                    }
                }
            }
        }

        // The first callback removes the banner. If no position-2 entry initialized webView,
        // reading the lateinit property throws, and the catch absorbs it.
        appViewModel.getDisplay(2, {
            try {
                mVB.llBannerContainer.removeView(webView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
    }

    private fun watchAd() {
        // Shown on the UI thread because watchAd is also reached through the watch-more dialog and
        // the ad callbacks.
        ThreadUtils.runOnUiThread { showLoading() }
        val interNumber: String
        if (getWatchType() == 4 || getWatchType() == 0) {
            // reward
            for (ad in getAd("fb_rewa_001")?.let { listOf(it) }.orEmpty()) {
                if (watchSelf(ad)) {
                    return
                }
            }
            val rewardAd = AdPreloader.getCachedAdType4("fb_rewa_001")
            // A load that reports success grants the reward; a load that reports false and a load
            // failure both show the same failure toast.
            rewardAd.setAdWrapper( AdLoadListener(
                this,
                onAdLoaded = { success ->
                    ThreadUtils.runOnUiThread {
                        dismissLoading()
                    }
                    if (success) {
                        postAdComplete()
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.fail_to_load_rewarded),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                },
                onAdLoadFailed = {
                    ThreadUtils.runOnUiThread {
                        dismissLoading()
                    }
                    Toast.makeText(this, getString(R.string.fail_to_load_rewarded), Toast.LENGTH_LONG).show()
                })
            )
            rewardAd.load(this)
        } else {
            // interstitial
            interNumber = AdPlacement.INTE_104.number
            for (ad in getAd(interNumber)?.let { listOf(it) }.orEmpty()) {
                if (watchSelf(ad)) {
                    return
                }
            }
            // Callbacks in order: shown, which grants the reward; failed, which shows a toast and
            // hides loading; and a third, scheduleAdLoadCheck, which does the same as failed.
            TopOnAdManager.getInstance().showInterstitialTask(
                interNumber,
                this,
                { onAdShown() },
                {
                    ThreadUtils.runOnUiThread {
                        Thread.currentThread().name
                        Toast.makeText(this, getString(R.string.fail_to_load_rewarded), Toast.LENGTH_LONG).show()
                        dismissLoading()
                    }
                },
                { scheduleAdLoadCheck() }
            )
        }
    }

    /** The interstitial's shown callback in watchAd: loading off, then the reward. */
    fun onAdShown() {
        ThreadUtils.runOnUiThread {
            dismissLoading()
        }
        postAdComplete()
    }

    /** The interstitial's timeout callback in watchAd: the load failed, reported on the UI thread. */
    fun scheduleAdLoadCheck() {
        ThreadUtils.runOnUiThread {
            Toast.makeText(this, getString(R.string.fail_to_load_rewarded), Toast.LENGTH_LONG).show()
            dismissLoading()
        }
    }

    private fun watchAdNew() {
        startActivity(Intent(this, AdVideoWebViewActivity::class.java))
    }

    private fun startResizeWebView(url: String, width: Int, height: Int, gravityType: Int) {
        val gravity = when (gravityType) {
            1 -> Gravity.TOP
            2 -> Gravity.CENTER
            else -> Gravity.BOTTOM
        }
        val showWidth = ScreenUtils.getScreenWidth() * width / 750
        val showHeight = ScreenUtils.getScreenWidth() * height / 750
        val intent = Intent(this, H5Activity::class.java)
        intent.putExtra("isRound", true)
        intent.putExtra("url", url)
        intent.putExtra("resizeType", H5Activity.RESIZE_TYPE_FULL)
        intent.putExtra("width", showWidth)
        intent.putExtra("height", showHeight)
        intent.putExtra("gravity", gravity)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Launches a self-served video only while it has been shown fewer than videoAdTimes, has a
     * non-empty URL, and wins a random draw: with showAdProbability 0.3 the threshold is 3, so
     * draws 0 to 2 of 0 to 9 pass (30%), and with 1.0 every draw passes. The show count is
     * incremented only when the video is launched.
     */
    fun watchSelf(ad: Ad): Boolean {
        val adTimes = UserDataStore.getSelfAdTimes(ad.number)
        if (adTimes < ad.videoAdTimes && !TextUtils.isEmpty(ad.videoAdUrl)) {
            val randomNumber = Random().nextInt(10)
            if (randomNumber < (ad.showAdProbability * 10).toInt()) {
                if (mAdResultLauncher != null) {
                    val intent = Intent(this, AdVideoWebViewActivity::class.java)
                    // Appends the ad number as a query parameter, so videoAdUrl is expected to
                    // already contain a query.
                    intent.putExtra("url", ad.videoAdUrl + "&ad_number=" + ad.number)
                    mAdResultLauncher.launch(intent)
                    UserDataStore.setSelfAdTimes(adTimes + 1, ad.number)
                    return true
                }
            }
        }
        return false
    }

    private fun showWatchMore(reward: Int) {
        // Logs the popup with an empty JSON object as its parameters.
        ReportManager.logEvent("anotherad_pop", JSONObject().toString(), false)
        val dialog = CustomDialog(this)
        dialog.show()
        dialog.addText("Nice, you've earned $reward minutes!", 16f, Typeface.BOLD, 22f, 26f)
        dialog.addText("Do you want to watch another\n ad to earn more time?", 14f, Typeface.NORMAL, 0f, 37f)
        // Declining returns the reward the same way postAdComplete does.
        dialog.setCancelClickListener {
            val intent = Intent()
            intent.putExtra("reward", reward)
            setResult(RESULT_OK, intent)
            finish()
        }
        dialog.setConfirmClickListener {
            reportAdClick()
            setShowOneMore(false)
            // Goes back through the button's click handler, so the maximum check runs again
            // against the count read in initView.
            mVB.tvWatchAd.performClick()
        }
        dialog.binding.confirm.text = "Watch ad"
        dialog.binding.confirm.setTypeface(null, Typeface.BOLD)
        dialog.binding.cancel.text = "Not now"
        dialog.binding.cancel.setTypeface(null, Typeface.BOLD)
    }

    private fun showRateBar() {
        val isReviewed = UserDataStore.hasDailyFlag("show_review")
        val useMinute = UserDataStore.getTotalTime() / 60
        val needShowRateBar = PrefsUtils.getPref(this, "app_review", true) as Boolean
        if (useMinute > 60 && needShowRateBar && isReviewed) {
            showRateBar(true)
        } else {
            showRateBar(false)
        }
    }
    
    private fun showRateBar(success: Boolean) {
    }

    private fun preloadAd() {
    }

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun getAttach(): Int {
        return attach
    }

    fun setAttach(attach: Int) {
        this.attach = attach
    }

    fun getWebWidth(): Int {
        return webWidth
    }

    fun setWebWidth(webWidth: Int) {
        this.webWidth = webWidth
    }

    fun getWebHeight(): Int {
        return webHeight
    }

    fun setWebHeight(webHeight: Int) {
        this.webHeight = webHeight
    }

    fun getShowOneMore(): Boolean {
        return showOneMore
    }

    fun setShowOneMore(showOneMore: Boolean) {
        this.showOneMore = showOneMore
    }

    companion object {
        /** The loading watchAd shows, for the Java runnables that post it. */
        @JvmStatic
        fun showAdLoading(activity: WatchAdActivity) = activity.showLoading()

        /** The scroll addWebView posts once the banner is in: just below the premium button. */
        @JvmStatic
        fun scrollToPremium(activity: WatchAdActivity) =
            activity.mVB.scrollView.smoothScrollTo(0, activity.mVB.tvPremium.bottom)
    }


}
