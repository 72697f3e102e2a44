/*
 * Base for one ad slot identified by adNumber: it looks up the slot's id, enable flag and
 * remaining limit in the stored ad cache, gates loading and showing on them, and tracks load
 * timing and retries. load and showWithFrequencyCheck record the request time and hand off to the
 * subclass's showOrLoad unless the slot is blocked. Subclasses call startLoad's checks before
 * issuing a request, then report back through onLoaded, onLoadFailed and onShown. loadRequested
 * decides whether a finished load is shown at once, and shows are reported to Firebase, AppsFlyer
 * and the app's ad reporter.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.anythink.core.api.ATAdInfo
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.config.IEventReport
import com.free.vpn.model.Ad
import com.free.vpn.model.AdCache
import com.google.firebase.analytics.FirebaseAnalytics
import ads.condition.AdCondition
import ads.data.AdData
import app.util.JsonHelper
import app.util.UserDataStore
import json.JsonCodec
import report.AdEventTask
import report.ReportManager
import java.util.Currency
import java.util.HashMap
import java.util.Random

abstract class BaseAdLoader<AD, T>(
    val adNumber: String,
) : AdCallback<T> {
    companion object {
        @JvmStatic
        fun getPageName(activity: Activity?): String =
            activity?.javaClass?.simpleName ?: "unknown page"

        /**
         * Sends one shown ad's revenue to Firebase as ad_display, to AppsFlyer as af_ad_view, and
         * to AppsFlyer ad revenue. Each send has its own try, so a failure in one does not stop
         * the others. typeded is passed through as the ad type.
         */
        @JvmStatic
        fun reportAdShown(
            atAdInfo: ATAdInfo,
            typeded: Int,
        ) {
            // firebase
            try {
                val param = Bundle()
                param.putInt("network_firm_id", atAdInfo.networkFirmId)
                param.putInt("ad_type", typeded)
                param.putString("network_placement_id", atAdInfo.getNetworkPlacementId())
                param.putString("ad_source_id", atAdInfo.getAdsourceId())
                val publisherRevenue: Double = atAdInfo.publisherRevenue
                param.putDouble("value", publisherRevenue.toDouble())
                param.putString(FirebaseAnalytics.Param.CURRENCY, atAdInfo.getCurrency())
                FirebaseAnalytics
                    .getInstance(App.context)
                    .logEvent("ad_display", param)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // appsflyer
            try {
                val params = HashMap<String, Any>()
                val publisherRevenue: Double = atAdInfo.publisherRevenue
                params.put("af_revenue", publisherRevenue.toDouble())
                val currency: String = atAdInfo.getCurrency()
                params.put("af_currency", currency)
                params.put("af_adrev_ad_type", typeded)
                AppsFlyerLib
                    .getInstance()
                    .logEvent(
                        App.context,
                        "af_ad_view",
                        params,
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            atAdInfo.toString()
            atAdInfo.getShowId()
            atAdInfo.getAdsourceId()
            atAdInfo.getTopOnPlacementId()
            atAdInfo.getNetworkPlacementId()

            // appsflyer 拓展上报
            try {
                val atAdInfoMap: MutableMap<String, String> = HashMap()
                val country: String = atAdInfo.getCountry()
                atAdInfoMap.put("country", country)
                val showId: String = atAdInfo.getShowId()
                atAdInfoMap["ad_unit"] = showId

                // Currency.getInstance throws for a currency code it does not know, and the catch
                // below absorbs that.
                AppsFlyerAdRevenue.logAdRevenue(
                    atAdInfo.getAdNetworkType(),
                    MediationNetwork.Topon,
                    Currency.getInstance(atAdInfo.getCurrency()),
                    atAdInfo.publisherRevenue,
                    atAdInfoMap,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives show, skip and end events; set through setAdWrapper.
     */
    @JvmField
    var adWrapper: T? = null
    /**
     * Millisecond values. startLoad stamps loadStartTime, and load and showWithFrequencyCheck
     * stamp requestTime. onShown sets showDelay to the time from request to show. loadDuration is
     * the time from request to failure and is set only for a failure flagged as a refresh.
     */
    var loadStartTime = 0L
    var requestTime = 0L
    var showDelay = 0L
    var loadDuration = 0L
    var view: AD? = null
    /**
     * When false, isBlocked blocks every load and show; changed through setLoadable.
     */
    @JvmField
    var loadable = true
    /**
     * True while a caller wants the ad shown. onLoaded shows only then, and refresh and cancel
     * clear it.
     */
    var loadRequested = false
    var errorInfo: String? = ""

    /**
     * Guard against starting a second load: startLoad sets it, and onLoaded or onLoadFailed clears
     * it.
     */
    var isLoadingState = false

    var userTriggered = false

    val retryAttempts = arrayOf(3, 5, 8, 10)
    val retryDelays = arrayOf(300, 1000, 3000, 5000)

    var retryCount = 0

    val maxRetry = 10

    /**
     * Retries and delayed shows are posted here; cancel and onShown remove all of its pending
     * work.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built with the ad at construction; reportEvent refreshes it before each report.
     */
    var eventData = AdData<AD>(getAd())

    var isDestroyed = false

    /**
     * Finds the slot's entry in the stored cache by number, or returns a placeholder Ad with id -1
     * when none matches.
     */
    fun getAd(): Ad {
        val cache = UserDataStore.getAdCache()
        return cache.allAd.find { it.number == adNumber }
            ?: run { Ad(-1, adNumber, "unknow id") }
    }

    /**
     * Returns an empty string when no entry matches, and isBlocked treats that as blocked.
     */
    fun getAdId(): String {
        val cache = UserDataStore.getAdCache()
        return cache.allAd.find { it.number == adNumber }?.id ?: ""
    }

    /**
     * Blocked when loading was turned off, the slot is disabled (enable 0), its limit is 0, or it
     * has no id. A negative limit does not block.
     */
    fun isBlocked(): Boolean {
        val ad = getAd()
        ad.number
        ad.enable
        ad.limit
        getAdId().isBlank()
        return !loadable ||
            ad.enable == 0 ||
            ad.limit == 0 ||
            getAdId().isBlank()
    }

    /**
     * Takes one from a positive limit, writes it into the matching entry of the stored cache, and
     * saves the whole cache as JSON under all_ad_cache. For example, a limit of 3 becomes 2, and a
     * limit of 1 becomes 0, after which isBlocked blocks the slot. A limit of 0 or below is
     * written back unchanged. Synchronized, so two calls on the same loader do not interleave.
     */
    @Synchronized
    fun consumeLimit() {
        val ad = getAd()
        if (ad.limit > 0) {
            ad.limit -= 1
        }
        val cache: AdCache = UserDataStore.getAdCache()

        val resultAd = cache.allAd.find { it.number == ad.number }
        resultAd?.limit = ad.limit

        cache.allAd = cache.allAd
        UserDataStore.defaultStore.putString("all_ad_cache", JsonCodec().toJson(cache))
    }

    /**
     * Marks the ad as wanted so a later onLoaded shows it; a blocked slot goes straight to
     * onSkipped.
     */
    final override fun load(activity: Activity) {
        loadRequested = true
        requestTime = System.currentTimeMillis()
        if (isBlocked()) {
            onSkipped()
            return
        }

        showOrLoad(activity)
    }

    final override fun setAdWrapper(ad: T?) {
        adWrapper = ad
    }

    /**
     * Clears loadRequested so the reload only preloads, and passes userTriggered and isRefresh as
     * true.
     */
    final override fun refresh(activity: Activity) {
        loadRequested = false
        startLoad(activity, true, true)
    }

    /**
     * 子类重写
     */
    abstract override fun isReady(): Boolean

    abstract fun isLoading(): Boolean

    final override fun setLoadable(loadable: Boolean) {
        this.loadable = loadable
    }

    final override fun markDestroyed() {
        isDestroyed = true
    }

    final override fun showWithFrequencyCheck(
        activity: Activity,
        canShowCondition: AdCondition,
    ) {
        val ad = getAd()
        if (isBlocked()) {
            onSkipped()
            return
        }
        // The slot's own video ad may take this turn instead of the network ad. That needs all
        // four conditions: its count is under videoAdTimes, a video URL exists, a draw of 0–9 is
        // below showAdProbability × 10, and the condition holds. The condition is checked last,
        // only when the others pass. For example, a probability of 0.3 passes draws 0, 1 and 2.
        // That path only bumps the stored count and returns.
        val showVideoAdTimes = UserDataStore.getSelfAdTimes(ad.number)
        if (showVideoAdTimes < ad.videoAdTimes &&
            !TextUtils.isEmpty(ad.videoAdUrl) &&
            Random().nextInt(10) < ad.showAdProbability * 10 &&
            canShowCondition.invoke()
        ) {
            UserDataStore.setSelfAdTimes(showVideoAdTimes + 1, ad.number)
            return
        }
        loadRequested = true
        requestTime = System.currentTimeMillis()
        showOrLoad(activity)
    }

    abstract fun onSkipped()

    abstract fun showOrLoad(activity: Activity?)

    abstract fun show(activity: Activity?)

    /**
     * Drops the load request and error text, and removes every pending callback on the handler,
     * including queued retries and delayed shows.
     */
    open fun cancel() {
        loadRequested = false
        errorInfo = ""
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The base half of a load. It returns with no change if a load is in flight, the ad is ready
     * or the slot is blocked; otherwise it marks loading and stamps the start time. It issues no
     * request itself; subclasses do that after calling it.
     */
    open fun startLoad(
        activity: Activity?,
        userTriggered: Boolean,
        isRefresh: Boolean = false,
    ) {
        if (isLoadingState) {
            return
        }
        if (isReady()) {
            return
        }
        if (isBlocked()) {
            return
        }
        isLoadingState = true
        loadStartTime = System.currentTimeMillis()
        errorInfo = ""
        this.userTriggered = userTriggered
    }

    fun onLoadFailed(
        activity: Activity?,
        userTriggered: Boolean,
        isRefresh: Boolean,
        errorInfo: String?,
    ) {
        isLoadingState = false
        this.errorInfo = errorInfo
        if (isRefresh) {
            loadDuration = System.currentTimeMillis() - requestTime
        }
        // If the SDK still reports a load in progress, no retry is queued and the retry count is
        // unchanged.
        if (isLoading()) {
            return
        }
        // Failures one to ten each queue another attempt after 1 s; the eleventh resets the count,
        // skips a requested load and cancels pending work.
        if (retryCount < maxRetry) {
            retryCount++
            val index =
                retryAttempts.firstOrNull { it > retryCount }
            val delayIndex = retryAttempts.indexOfFirst { it == index }
            val delay = retryDelays[maxOf(delayIndex, 0)]
            // The retry's startLoad runs with isRefresh false, and it gets past the loading guard
            // because isLoadingState was cleared above.
            mainHandler.postDelayed(LoadRetryTask(this, activity, userTriggered), 1000L)
        } else {
            retryCount = 0
            // A load the user asked for ends as a skip, so its wrapper hears of it.
            if (loadRequested) onSkipped()
            cancel()
            // Dropping the view makes a subclass that builds its view on demand, such as BannerAd,
            // create a new one on the next load.
            view = null
        }
    }

    /**
     * Resets the retry count and shows only if a show was requested; a preload just stays ready.
     */
    fun onLoaded(activity: Activity?) {
        val loaded = loadRequested
        isLoadingState = false
        retryCount = 0
        if (loaded) {
            getAd().type
            getAd().toString()
            show(activity)
        }
    }

    /**
     * Copies the current timing, error and trigger state into eventData. It then hands that, with
     * the ad's number, id and type, to an AdEventTask run through the app view model's
     * doInBackground. elapsed is the time since loadStartTime.
     */
    fun reportEvent(
        event: String,
        pageName: String,
    ) {
        val elapsed = System.currentTimeMillis() - loadStartTime
        eventData.ad = getAd()
        eventData.loadStartTime = loadStartTime
        eventData.errorInfo = errorInfo
        eventData.userTriggered = userTriggered

        val reporter: IEventReport = ReportManager.adReporter
        val ad = eventData.ad ?: return

        JsonHelper().apply {
            putValue(ad.number, "adNumber")
            putValue(ad.id, "adId")
            putValue(ad.type, "adType")
            AppViewModelHolder.appViewModel.doInBackground(
                AdEventTask(
                    elapsed,
                    showDelay,
                    loadDuration,
                    eventData,
                    this,
                    event,
                    pageName,
                ),
            )
        }
    }

    /**
     * Clearing the handler here stops queued retries and delayed shows once the ad is up.
     */
    open fun onShown(activity: Activity?) {
        showDelay = System.currentTimeMillis() - requestTime
        mainHandler.removeCallbacksAndMessages(null)
        reportEvent("ad_display", getPageName(activity))
    }
}

/**
 * A failed load's retry: loads the slot again, as a preload.
 */
class LoadRetryTask(
    private val loader: BaseAdLoader<*, *>,
    private val activity: Activity?,
    private val userTriggered: Boolean,
) : Runnable {
    override fun run() = loader.startLoad(activity, userTriggered, false)
}
