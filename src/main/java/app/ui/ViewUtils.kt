package app.ui

import android.view.View

/**
 * Visibility and click helpers the screens call on their views.
 */
object ViewUtils {

    /** Time of the last click a [DebouncedClickListener] accepted; 0 means none yet. */
    @JvmField
    var lastClickTime = 0L

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    fun showView(view: View) = show(view)

    /** Hidden but still taking its space; [goneView] frees the space too. */
    fun hideView(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun goneView(view: View) = gone(view)

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Runs [action] on a click unless another throttled click was accepted less than [delayMillis] ago. */
    fun setThrottledClick(delayMillis: Long, view: View, action: () -> Unit) {
        view.setOnClickListener(DebouncedClickListener(delayMillis) { _: View -> action() })
    }

    /** Redraws the view. */
    fun refresh(view: View) {
        view.invalidate()
    }
}
