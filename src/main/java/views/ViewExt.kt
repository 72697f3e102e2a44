/*
 * Makes a view visible, or gone so it takes no layout space.
 */
package views

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
