package span

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils

/**
 * Appends the segments of a text with links to a SpanUtils; the caller makes a link segment
 * clickable right after appending it.
 */
object SpanLinkHelper {

    fun appendText(su: SpanUtils, text: String): SpanUtils = su.append(text)

    fun appendHighlightText(su: SpanUtils, text: String): SpanUtils =
        su.append(text).setForegroundColor(Color.parseColor("#FEC110"))

    fun appendLinkText(su: SpanUtils, text: String): SpanUtils = appendHighlightText(su, text)
}
