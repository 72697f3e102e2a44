/*
 * Common contract for an ad slot: it takes a wrapper of type T, loads, refreshes, shows behind a
 * condition, and can be disabled or marked destroyed.
 */
package app.ads

import ads.condition.AdCondition
import android.app.Activity

interface AdCallback<T> {
    fun setAdWrapper(ad: T?)

    fun isReady(): Boolean

    fun load(activity: Activity)

    fun refresh(activity: Activity)

    fun showWithFrequencyCheck(
        activity: Activity,
        canShowCondition: AdCondition,
    )

    fun setLoadable(loadable: Boolean)

    fun markDestroyed()
}
