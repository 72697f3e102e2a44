package ext

import android.view.View

/** Makes a status icon show before it spins or shows a result. */
fun View.prepare() {
    visibility = View.VISIBLE
}
