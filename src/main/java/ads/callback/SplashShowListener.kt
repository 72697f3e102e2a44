/*
 * Two callbacks for a splash ad's display: ready, then show.
 */
package ads.callback

interface SplashShowListener {
    fun onReady()
    fun show()
}
