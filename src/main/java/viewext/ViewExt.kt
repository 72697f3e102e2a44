package viewext

import android.view.View
import android.view.ViewGroup

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Removes every child, such as an ad shown in a container before. */
fun ViewGroup.clear() {
    removeAllViews()
}
