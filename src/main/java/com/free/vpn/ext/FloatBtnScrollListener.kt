/*
 * Hides the floating action button once the watched list is back at its top; it never shows the
 * button again itself.
 */
package com.free.vpn.ext

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatBtnScrollListener(
    private val view: RecyclerView,
    private val button: FloatingActionButton
) : RecyclerView.OnScrollListener() {

    @SuppressLint("RestrictedApi")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(-1) is false only at the top.
        if (!view.canScrollVertically(-1)) {
            button.visibility = View.INVISIBLE
        }
    }

}
