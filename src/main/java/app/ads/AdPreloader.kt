/*
 * Keeps one ad object per ad number for each of five ad types, built from a list of Ad records.
 * preloadAds sorts the records by their type field, 1 to 5, and adds an entry only for numbers not
 * already cached, so repeated calls keep existing objects. The getters for types 3, 4 and 5 return
 * the cached object or, on a miss, a new object built with an empty number that is not stored.
 */
package app.ads

import ads.callback.ConsentCallback
import ads.callback.FullScreenAdCallback
import ads.callback.NativeAdCallback
import ads.callback.SplashLoadListener
import ads.callback.SplashShowListener
import com.free.vpn.App
import com.free.vpn.model.Ad
import java.util.HashMap

object AdPreloader {
    @JvmField
    val type1Cache = HashMap<String, AdCallback<SplashShowListener>>()

    @JvmField
    val type3Cache = HashMap<String, AdCallback<FullScreenAdCallback>>()

    @JvmField
    val type4Cache = HashMap<String, AdCallback<ConsentCallback>>()

    @JvmField
    val type5Cache = HashMap<String, AdCallback<NativeAdCallback>>()

    @JvmField
    val type2Cache = HashMap<String, AdCallback<SplashLoadListener>>()

    @JvmStatic
    fun getCachedAdType3(adNum: String): AdCallback<FullScreenAdCallback> {
        return type3Cache[adNum] ?: InterstitialAdLoader("")
    }

    @JvmStatic
    fun getCachedAdType5(adNum: String): AdCallback<NativeAdCallback> {
        return type5Cache[adNum] ?: NativeAdLoader("")
    }

    @JvmStatic
    fun getCachedAdType4(adNum: String): AdCallback<ConsentCallback> {
        return type4Cache[adNum] ?: RewardVideoAdLoader("")
    }

    fun preloadAds(ads: List<Ad>) {
        // Display width in pixels, passed to BannerAd as the banner width.
        val attr = App.context.resources.displayMetrics.widthPixels
        // Banner height is width divided by 6.4, truncated; a 1080-pixel-wide screen gives 168.75,
        // so 168 pixels.
        val bannerHeightPx = (attr / 6.4f).toInt()

        // Filtering against the cache first keeps earlier entries. If the list repeats a number
        // within one type, putAll keeps the last pair. Records whose type is outside 1 to 5 are
        // ignored.
        val type1list = ads.filter { it.type == 1 && !type1Cache.containsKey(it.number) }
        type1Cache.putAll(type1list.map { it.number to BannerAd(it.number, attr, bannerHeightPx) })

        val type2list = ads.filter { it.type == 2 && !type2Cache.containsKey(it.number) }
        type2Cache.putAll(type2list.map { it.number to SplashAdLoader(it.number) })

        val type3list = ads.filter { it.type == 3 && !type3Cache.containsKey(it.number) }
        type3Cache.putAll(type3list.map { it.number to InterstitialAdLoader(it.number) })

        val type4List = ads.filter { it.type == 4 && !type4Cache.containsKey(it.number) }
        type4Cache.putAll(type4List.map { it.number to RewardVideoAdLoader(it.number) })

        val nativeAds = ads.filter { it.type == 5 && !type5Cache.containsKey(it.number) }
        type5Cache.putAll(nativeAds.map { it.number to NativeAdLoader(it.number) })
    }
}
