/*
 * Stateless (TextView) -> Unit singleton that sets a view's typeface to bold sans-serif.
 */
package dialogs

import android.graphics.Typeface
import android.widget.TextView

internal object BoldTextStyle : (TextView) -> Unit {
    override fun invoke(textView: TextView) =
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
}
