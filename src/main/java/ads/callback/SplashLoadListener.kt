/*
 * Callbacks a splash ad loader reports to: the loaded ad, possibly null, and an end signal.
 */
package ads.callback

import com.anythink.splashad.api.ATSplashAd

interface SplashLoadListener {

     fun onSplashLoaded(splashAd: ATSplashAd?)

    fun end()
}
