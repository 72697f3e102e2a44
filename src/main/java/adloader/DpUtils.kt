/*
 * Converts dp to whole pixels, dropping any fraction rather than rounding.
 */
package adloader

import android.content.Context
import app.util.DensityUtils

object DpUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dp2px(context, dp).toInt()
}
