/*
 * Loads and shows one banner slot through a single ATBannerView that is made on first use, and
 * hands results back to BaseAdLoader. startLoad runs the base checks, records the activity and
 * trigger flag, builds the view and its listener if needed, then sets the placement and loads. The
 * listener turns load, failure, click and show events into the base's onLoaded, onLoadFailed,
 * consumeLimit and onShown calls. Each shown banner also raises the stored banner count by one.
 */
package app.ads

import ads.callback.SplashShowListener
import android.app.Activity
import app.util.UserDataStore
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.free.vpn.model.AdDisplay
import java.util.HashMap

class BannerAd(
    adNumber: String,
    val width: Int,
    val height: Int,
) : BaseAdLoader<ATBannerView, SplashShowListener>(adNumber) {
    /**
     * Kept from the latest startLoad so the listener, whose callbacks carry no activity, can pass
     * it on.
     */
    private var loadActivity: Activity? = null
    private var loadUserTriggered: Boolean = false

    override fun isReady(): Boolean = view?.checkAdStatus()?.isReady ?: false

    override fun isLoading(): Boolean = view?.checkAdStatus()?.isLoading ?: false

    override fun startLoad(
        activity: Activity?,
        userTriggered: Boolean,
        isRefresh: Boolean,
    ) {
        super.startLoad(activity, userTriggered, isRefresh)
        // Like the base, a blocked slot (disabled, used up or turned off for a VIP) starts no load.
        if (isBlocked()) return
        loadActivity = activity
        loadUserTriggered = userTriggered
        var v = view
        if (v == null) {
            v = ATBannerView(activity)
            // Width and height reach the SDK as local extras under key_width and key_height.
            val map = HashMap<String, Any>()
            map.put("key_width", width)
            map.put("key_height", height)
            v.setLocalExtra(map)
            v.setBannerAdListener(
                object : ATBannerListener {
                    override fun onBannerLoaded() {
                        onLoaded(loadActivity)
                    }

                    // A failure is reported as a non-refresh with the latest load's trigger flag,
                    // and a null error becomes an empty string.
                    override fun onBannerFailed(adError: AdError?) {
                        this@BannerAd.onLoadFailed(
                            loadActivity,
                            loadUserTriggered,
                            false,
                            adError?.getFullErrorInfo() ?: ""
                        )
                    }

                    // A click counts against the slot's limit through consumeLimit, after calling
                    // the wrapper's onReady.
                    override fun onBannerClicked(atAdInfo: ATAdInfo?) {
                        adWrapper?.onReady()
                        consumeLimit()
                    }

                    override fun onBannerShow(atAdInfo: ATAdInfo?) {
                        this@BannerAd.onShown(loadActivity)
                        // Expects a stored AdDisplay, since !! throws on null; the count is read,
                        // incremented and saved back.
                        val adDisplay: AdDisplay = UserDataStore.getAdDisplay()!!
                        adDisplay.bannerCount += 1
                        UserDataStore.saveAdDisplay(adDisplay)
                    }

                    override fun onBannerClose(atAdInfo: ATAdInfo?) {}

                    override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo?) {}

                    override fun onBannerAutoRefreshFail(adError: AdError?) {}
                },
            )
        }
        // Storing the view means later loads reuse the same view and listener.
        view = v
        v.setPlacementId(getAdId())
        v.loadAd()
    }

    /**
     * Only the wrapper's show is called here; view!! throws if no banner view has been made yet.
     */
    override fun show(activity: Activity?) {
        if (adWrapper != null) {
            view!!
            adWrapper?.show()
        }
    }

    /**
     * The load started here has userTriggered false and the default isRefresh false.
     */
    override fun showOrLoad(activity: Activity?) {
        if (isReady()) {
            show(activity)
        } else {
            startLoad(activity, false)
        }
    }

    /**
     * Skipping a banner does nothing.
     */
    override fun onSkipped() {}
}
