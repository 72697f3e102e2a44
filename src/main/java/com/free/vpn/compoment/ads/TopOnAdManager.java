/*
 * Singleton that coordinates full-screen ads: interstitials, splash ads, and a fallback that plays
 * a video ad in a web page. init registers it for activity callbacks and for process start and
 * stop. onStop sets a flag that the next activity start clears. Each show method takes a loader
 * from the AdPreloader caches and attaches a wrapper callback. That wrapper sets isShowingAd while
 * an ad is up and runs the caller's next step when the ad flow ends. Splash ads and interstitials
 * are throttled by a minimum interval, in seconds, read from configStore and compared with a saved
 * last-shown timestamp. The web-page fallback launches AdVideoWebViewActivity through mAdLauncher
 * and holds the next step until watchAdFinish is called.
 */
package com.free.vpn.compoment.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.anythink.splashad.api.ATSplashAd;
import com.free.vpn.model.Ad;
import com.free.vpn.network.Callback;
import com.free.vpn.ui.h5.AdVideoWebViewActivity;
import com.free.vpn.ui.splash.SplashActivity;

import java.util.Objects;

import adslot.AdSlot;

import ads.callback.FullScreenAdCallback;
import ads.callback.SplashLoadListener;

import app.ads.AdCallback;
import app.ads.AdPreloader;
import app.ads.SplashAdLoader;

import app.util.UserDataStore;

public class TopOnAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String TAG = "AppOpenAdManager";

    private static final long AD_LOSE_HOUR = 4L;
    public static final int RESUME_ADS_REQUEST_CODE = 1001;
    public static final String TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712";

    @SuppressLint("StaticFieldLeak")
    private static final TopOnAdManager sInstant = new TopOnAdManager();
    private Application mApp;
    /**
     * Set true by onStop when the whole process leaves the foreground, and cleared by the first
     * onActivityStarted that follows.
     */
    private boolean isNeedInte;
    /**
     * Continuation for the web-page video path: stored in showInterstitialAd after the launch,
     * then run and cleared by watchAdFinish.
     */
    private Runnable nextStep = null;
    /**
     * Assigned by a screen from outside this class; while it is null, showInterstitialAd returns
     * false without launching anything.
     */
    public ActivityResultLauncher<Intent> mAdLauncher = null;

    /** Called by a screen as it is destroyed: its launcher, if still the one held, is let go. */
    public void releaseAdLauncher(ActivityResultLauncher<Intent> launcher) {
        // Compared by identity, so a screen being destroyed cannot clear a launcher that a newer
        // screen has already installed.
        if (mAdLauncher == launcher) {
            mAdLauncher = null;
        }
    }

    public static TopOnAdManager getInstance() {
        return sInstant;
    }

    /**
     * Must be called after init: mApp is null until then, and the first line would throw a
     * NullPointerException.
     */
    public void destroyed() {
        /**
         * 必须注销注册的生命周期
         */
        mApp.unregisterActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .removeObserver(this);
    }

    /**
     * AppOpen管理初始化
     */
    public void init(Application application) {
        this.mApp = application;

        /**
         * 注册Activity的生命周期监听回调
         */
        application.registerActivityLifecycleCallbacks(this);

        /**
         * 注册App生命周期变化
         */
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);
    }


    /**
     * True from the moment a loader reports its ad shown or loaded until that flow's end callback.
     * The end callbacks of the task methods read it to decide which runnable to call.
     */
    private boolean isShowingAd = false;
    private boolean isShowGooooogleOtherAd = false;
    private boolean isShowImageChoose = false;


    public void setShowOtherAd(boolean val) {
        isShowGooooogleOtherAd = val;
    }

    public void setShowImageChoose(boolean val) {
        isShowImageChoose = val;
    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Returns at once unless the app has just come back from the background.
        if (!isNeedInte) {
            return;
        }

        // Cleared before the checks below, so only the first activity start after backgrounding
        // gets past this point, whichever early return then applies.
        isNeedInte = false;

        if (isShowGooooogleOtherAd) {
            return;
        }

        if (isShowImageChoose) {
            return;
        }

        if (isShowingAd) {
            return;
        }

        if (activity.getClass().equals(SplashActivity.class)) {
            return;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    // app事件切换到前台
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * 切换回后台的时候
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // The process lifecycle delivers ON_STOP once no activity of the app is started any more,
        // not on each screen change.
        isNeedInte = true;
    }

    /**
     * Overload that always applies the interval throttle (ignoreSetting is false).
     */
    public void showInterstitial(AdSlot slot, FragmentActivity activity, boolean isRefresh,
                                 Runnable nextStep) {
        showInterstitial(slot, false, activity, isRefresh, nextStep);
    }


    @Deprecated
    public void showInterstitialH5Task(String adNum, Activity activity, Runnable onAdShown,
                                       Runnable onAdNotShown,
                                       Callback<Boolean> resultCallback) {

        AdCallback loader = AdPreloader.getCachedAdType3(adNum);
        FullScreenAdCallback wrapper = new FullScreenAdCallback() {
            @Override
            final public void show() {
                isShowingAd = true;
            }

            @Override
            final public void end() {
                // show() sets the flag before end() runs, so end() can tell a displayed ad from
                // one that never appeared. The reset that follows makes the next flow start from
                // false.
                if (isShowingAd) {
                    onAdShown.run();
                } else {
                    onAdNotShown.run();
                }
                isShowingAd = false;
                // Reports to the caller whether the loader is ready once the flow has finished.
                resultCallback.call(loader.isReady());
            }

            @Override
            public void timeout() {
            }
        };
        loader.setAdWrapper(wrapper);
        loader.load(activity);
    }

    public void showInterstitialTask(
            String adNum,
            Activity activity,
            Runnable onAdShown,
            Runnable onAdNotShown,
            Runnable onAdTimeout) {

        AdCallback loader = AdPreloader.getCachedAdType3(adNum);
        FullScreenAdCallback wrapper = new FullScreenAdCallback() {
            @Override
            final public void show() {
                isShowingAd = true;
            }

            @Override
            final public void end() {
                if (isShowingAd) {
                    onAdShown.run();
                } else {
                    onAdNotShown.run();
                }
                isShowingAd = false;
            }

            @Override
            public void timeout() {
                onAdTimeout.run();
            }
        };
        loader.setAdWrapper(wrapper);
        loader.markDestroyed();
        loader.load(activity);
    }

    // h5视频全屏展示逻辑
    private Boolean showInterstitialAd(FragmentActivity activity, AdSlot slot,
                                       Runnable nextStep) {
        // 现在开始处理H5的内容和广告
        Intent intent = new Intent(activity, AdVideoWebViewActivity.class);

        // Without a registered launcher the video screen cannot be started for a result, so the
        // caller is told nothing was shown.
        if (mAdLauncher != null) {
            String targetNumber = slot.getNumber();
            Ad targetAd = null;
            // Linear search of the cached ads for the slot's number. The first match wins, and
            // Objects.equals tolerates null numbers on either side.
            for (Ad ad : UserDataStore.getAdCache().getAllAd()) {
                if (Objects.equals(ad.getNumber(), targetNumber)) {
                    targetAd = ad;
                    break;
                }
            }

            if (targetAd != null) {
                // The ad number is appended to the video URL; for example, number "7" adds
                // "&ad_number=7".
                intent.putExtra(
                        "url",
                        targetAd.getVideoAdUrl()
                                + "&ad_number="
                                + targetAd.getNumber()
                );
                mAdLauncher.launch(intent);
                // 保存下次任务
                this.nextStep = nextStep;
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    public void watchAdFinish() {
        // Runs the parked step once and records the interstitial show time, so the next throttle
        // check counts from now. The field is cleared so a second call does nothing.
        if (nextStep != null) {
            nextStep.run();
            UserDataStore.saveLong(
                    "ad_interstitial_show_time",
                    System.currentTimeMillis()
            );
            nextStep = null;
        }
    }

    public interface SplashListener {
        void onSplashShown(ATSplashAd ad);

        void onSplashClosed();
    }

    public void showSplashAd(
            AdSlot slot,
            FragmentActivity activity,
            boolean isRefresh,
            Runnable nextStep,
            SplashListener listener
    ) {
        // 先看缓存池中是否有该类型广告 没有就新建
        AdCallback loadCallBack = AdPreloader.type2Cache.get(slot.getNumber());

        // A loader made here is not put back into type2Cache, so the next call for this slot starts
        // another one.
        if (loadCallBack == null) {
            loadCallBack =
                    new SplashAdLoader("");
        }

        // 加一个后台本地管控
        int interval = UserDataStore.configStore.getInt(-1, "ad_splash");
        long lastShowTime = UserDataStore.configStore.getLong(0L, "ad_splash_show_time");

        long now = System.currentTimeMillis();

        long delta = now - lastShowTime;

        // Shows the splash when no interval is configured (-1), when nothing has been shown
        // before, or when enough whole seconds have passed. For example, with interval 300 and the
        // last show 299999 ms ago, delta / 1000 is 299, so the ad is skipped.
        if (interval == -1 || delta / 1000 >= interval || lastShowTime == 0L) {
            // An effectively final copy, so the anonymous listener below can call refresh on it.
            AdCallback finalLoadCallBack = loadCallBack;
            loadCallBack.setAdWrapper(new SplashLoadListener() {
                @Override
                public void onSplashLoaded(@Nullable ATSplashAd ad) {
                    // 可以拿到广告
                    isShowingAd = true;

                    if (listener != null) {
                        listener.onSplashShown(ad);
                    }
                }

                @Override
                public void end() {
                    // 广告流程结束
                    isShowingAd = false;
                    // Order at the end: clear the flag, save the time, notify the listener, run
                    // nextStep, and only then refresh, so the caller moves on before a new ad is
                    // requested.
                    UserDataStore.saveLong(
                            "ad_splash_show_time",
                            System.currentTimeMillis()
                    );
                    if (listener != null) {
                        listener.onSplashClosed();
                    }
                    nextStep.run();
                    if (isRefresh) {
                        // 是否需要刷新广告
                        finalLoadCallBack.refresh(activity);
                    }
                }

            });

            loadCallBack.load(activity);

        } else {
            // When throttled, nextStep runs synchronously inside this call.
            isShowingAd = false;
            nextStep.run();
        }
    }

    public void showInterstitial(AdSlot slot, boolean ignoreSetting, FragmentActivity activity,
                                 boolean isRefresh,
                                 Runnable nextStep) {
        // ignore 此次任务是否需要无视策略强制执行
        boolean show_ad = true;
        // ignoreSetting skips the throttle entirely, so the ad is always attempted.
        if (!ignoreSetting) {
            int interval = UserDataStore.configStore
                    .getInt(-1, "ad_interstitial");
            long lastShowTime = UserDataStore.configStore.getLong(
                    0L,
                    "ad_interstitial_show_time"
            );
            long now = System.currentTimeMillis();
            long delta = now - lastShowTime;

            // The inverse of the splash rule. For example, with interval 60, lastShowTime set and
            // a delta of 45000 ms, 45 < 60, so no ad is shown.
            if (interval != -1 && delta / 1000 < interval && lastShowTime != 0L) {
                show_ad = false;
            }
        }

        // 保证只有指定条件下才执行下一步
        if (!show_ad) {
            isShowingAd = false;
            nextStep.run();
            return;
        }

        AdCallback loadCallBack = AdPreloader.getCachedAdType3(slot.getNumber());
        AdCallback finalLoadCallBack = loadCallBack;

        loadCallBack.setAdWrapper(new FullScreenAdCallback() {
            @Override
            final public void show() {
                // 可以拿到广告
                isShowingAd = true;
            }

            @Override
            final public void end() {
                // nextStep runs before isShowingAd is cleared, so code run by nextStep still sees
                // the flag as true.
                nextStep.run();
                // 广告流程结束
                isShowingAd = false;
                if (isRefresh) {
                    // 是否需要刷新广告
                    finalLoadCallBack.refresh(activity);
                }
            }

            @Override
            public void timeout() {
            }
        });

        // The lambda is the loader's alternative path. When invoked, it tries the video page, and
        // on success nextStep is also parked in the field until watchAdFinish.
        loadCallBack.showWithFrequencyCheck(activity,
                                            () -> showInterstitialAd(activity, slot, nextStep)
        );

    }
}
