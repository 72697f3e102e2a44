package app.util

import android.content.Context

/** dp to px by the display's density. */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
