/*
 * Sets GONE, so the view is hidden and takes no layout space.
 */
package app.ui

import android.view.View

fun View.gone() {
    visibility = View.GONE
}
