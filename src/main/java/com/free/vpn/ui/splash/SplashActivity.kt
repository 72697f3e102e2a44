/*
 * Shows a splash screen with an animated bee while it loads remote config and ad config, then
 * either shows an opening ad or goes straight to the home screen. Many paths lead to goToHome: a
 * config failure, the ad flow, a no-ad decision, a 7-second fallback timer and a tap on the bee,
 * and hasInvoke makes sure only the first one acts. The choice to show ads is made twice: first
 * from stored data in preloadAd, then again after fresh ad config arrives. Only a task-root splash
 * fetches config and opens the home screen.
 */
package com.free.vpn.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.AdCallback
import app.ads.AdPreloader
import app.ads.SplashAdLoader
import app.ui.ViewUtils
import app.util.SupportHelper
import app.util.ToastUtils
import app.util.UserDataStore
import com.anythink.splashad.api.ATSplashAd
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.databinding.ActivitySplashBinding
import com.free.vpn.ui.home.HomeV2Activity
import ads.callback.SplashLoadListener
import randomutil.RandomUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import adslot.AdSlot as AdPosition

class SplashActivity: BaseActivity<BaseViewModel, ActivitySplashBinding>(){
    /**
     * Set true once the ad is being shown, so the fallback timer stops navigating and the ad
     * flow's home callback takes over.
     */
    var isAdPlay: Boolean = false

    /**
     * 是否在前台显示开屏广告
     */
    var isInForeground = true

    /**
     * True when preloadAd already refreshed the splash ad, so the post-config step does not
     * refresh it a second time.
     */
    var hasPreload = false

    /**
     * Guard that makes goToHome act only once, however many paths call it.
     */
    var hasInvoke = false

    private var fallbackTimer: CountDownTimer? = null

    /**
     * Set once a ready ad has been requested, so later taps on the bee do not request it again.
     */
    private var openAdRequested = false

    /**
     * When this splash is not the task root, it only finishes and reveals the screen already below
     * it.
     */
    fun goToHome() {
        if (hasInvoke) {
            return
        }
        if (isTaskRoot) {
            startActivity(Intent(this@SplashActivity, HomeV2Activity::class.java))
        }
        hasInvoke = true
        finish()
    }

    var isShowAd: Boolean = true

    /**
     * Grows without bound, and the modulo picks the frame: index 20 gives 20 % 19 = 1, the second
     * frame.
     */
    var index = 0

    private val beeArr = intArrayOf(
        R.drawable.bee_white_82,
        R.drawable.bee_white_83,
        R.drawable.bee_white_84,
        R.drawable.bee_white_85,
        R.drawable.bee_white_86,
        R.drawable.bee_white_87,
        R.drawable.bee_white_88,
        R.drawable.bee_white_89,
        R.drawable.bee_white_90,
        R.drawable.bee_white_91,
        R.drawable.bee_white_92,
        R.drawable.bee_white_93,
        R.drawable.bee_white_94,
        R.drawable.bee_white_95,
        R.drawable.bee_white_96,
        R.drawable.bee_white_97,
        R.drawable.bee_white_98,
        R.drawable.bee_white_99,
        R.drawable.bee_white_100,
    )

    var flag = true

    private fun loadingAnim() {
        // Waits 50 ms off the main thread, then switches to Main to set the frame, so a full
        // 19-frame cycle takes about 950 ms. The loop stops when lifecycleScope is cancelled on
        // destroy.
        lifecycleScope.launch(Dispatchers.Default) {
            while (flag) {
                delay(50)
                withContext(Dispatchers.Main) {
                    mVB.ivBee.setImageResource(beeArr[index % beeArr.size])
                    index++
                }
            }
        }
    }

    /**
     * 广告已就绪时展示开屏广告，否则直接进入首页
     */
    fun showOpenAd() {
        val ad = splashAd
        // If no ad is ready, it goes home at once instead of waiting.
        if (ad.isReady()) {
            openAdRequested = true
            ViewUtils.show(mVB.splashAdContainer)
            TopOnAdManager.getInstance().showSplashAd(AdPosition.OPNE_OO1, this, true, {
                goToHome()
            }, object : TopOnAdManager.SplashListener {
                override fun onSplashShown(ad: ATSplashAd) {
                    // isInForeground turns false when the fallback timer finishes, so an ad that
                    // arrives late is not shown.
                    if (isInForeground) {
                        // isAdPlay is set before show so the timer cannot navigate away while the
                        // ad is on screen.
                        runOnUiThread { isAdPlay = true; ad?.show(this@SplashActivity, mVB.splashAdContainer) }
                    }
                }

                override fun onSplashClosed() {

                }
            })
        }else{
            goToHome()
        }
    }

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    override fun createObserver() {
        super.createObserver()
        addLoadingObserve(AppViewModelHolder.appViewModel)
        AppViewModelHolder.appViewModel.requestResult.observe(this) {
            if (it == "failure") {
                goToHome()
                // Resetting to "" keeps a re-delivered LiveData value from triggering navigation
                // again.
                AppViewModelHolder.appViewModel.requestResult.value = ""
            }
        }

        AppViewModelHolder.appViewModel.showError.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showToast(Toast.LENGTH_SHORT, it)
                // Cleared so the same message is not toasted twice.
                AppViewModelHolder.appViewModel.showError.value = ""
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mVB.versionName.text = "2.3.6"
        loadingAnim()
        preloadAd()

        AppViewModelHolder.appViewModel.isSplashLaunch = true

        if (isTaskRoot) {
            val appViewModel = AppViewModelHolder.appViewModel
            appViewModel.requestId = RandomUtils.random(10,"123456789")
            AppViewModelHolder.appViewModel.getAllConfig {
                AppViewModelHolder.appViewModel.preload.postValue(true)
                AppViewModelHolder.appViewModel.getAdConfig{
                    val ads = UserDataStore.getAdCache().allAd
                    if (ads != null) {
                        AdPreloader.preloadAds(ads)
                        if (!hasPreload) {
                            // Refreshes only when preloadAd skipped the refresh because the stored
                            // config said no ads.
                            splashAd.refresh(this)
                        }
                    }
                    val config = UserDataStore.getUserConfig()
                    // True only when every link is non-null and showAd is exactly 1.
                    isShowAd = config != null &&
                            config.config != null &&
                            config.config?.adConfig != null &&
                            config.config?.adConfig?.showAd == 1

                    UserDataStore.getUserRights()?.let {
                        // User rights override the config: isVip 0 shows ads, and any other value
                        // hides them.
                        isShowAd = (it.isVip == 0)
                    }

                    if (isShowAd) {
                        showOpenAd()
                    } else {
                        goToHome()
                    }
                }
                AppViewModelHolder.appViewModel.getNodeStatus()
            }
        }

        SupportHelper.openWebsite(this)

        // A 7-second fallback whose ticks do nothing. On finish it leaves unless an ad is playing.
        fallbackTimer = object : CountDownTimer(7000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                isInForeground = false
                if (!isAdPlay) {
                    goToHome()
                }
            }
        }.start()

        mVB.ivBee.setOnClickListener {
            // A tap skips ahead when ads are off, or retries the ad when none has been requested
            // yet.
            if (!isShowAd) {
                goToHome()
            } else if (!openAdRequested) {
                showOpenAd()
            }
        }
    }

    override fun onDestroy() {
        // Cancelled so the timer cannot call goToHome after destroy.
        fallbackTimer?.cancel()
        super.onDestroy()
    }

    val splashAd: AdCallback<SplashLoadListener> by lazy {
        // Uses the preloaded loader for this slot, or a new SplashAdLoader. Because it is lazy,
        // the first access fixes which instance is used.
        AdPreloader.type2Cache[AdPosition.OPNE_OO1.number] ?: SplashAdLoader("")
    }

    private fun preloadAd() {
        UserDataStore.getAdCache().allAd?.let {
            AdPreloader.preloadAds(it)
        }
        val config = UserDataStore.getUserConfig()
        // Same rule as after config load, applied to data stored from earlier launches.
        isShowAd = config != null &&
                config.config != null &&
                config.config?.adConfig != null &&
                config.config?.adConfig?.showAd == 1
        UserDataStore.getUserRights()?.let {
            isShowAd = (it.isVip == 0)
        }
        if (isShowAd) {
            splashAd.refresh(this)
            hasPreload = true
        }
    }
}
