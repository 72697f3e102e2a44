/*
 * Converts dp to pixels by display density, keeping the fractional result.
 */
package app.util

import android.content.Context

object DpUtil {
    fun dpToPx(context: Context, dp: Float): Float = DensityUtils.dp2px(context, dp)
}
