/*
 * Pads every RecyclerView item by dividerSize on its top, left and right. The bottom keeps the
 * base call's value, so stacked items sit one dividerSize apart.
 */
package com.free.vpn.ui.premium

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PremiumDecoration(private val dividerSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = dividerSize
        outRect.right = dividerSize
        outRect.left = dividerSize
    }
}
