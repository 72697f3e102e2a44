package com.free.vpn.ui.node.adpter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps in px around the rows of a vertical list: [sideSpace] left and right, [rowSpace] below each
 * row, and above the first row too when [includeTop].
 */
class SpaceItemDecoration(
    private val sideSpace: Int,
    private val rowSpace: Int,
    private val includeTop: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = sideSpace
        outRect.right = sideSpace
        outRect.bottom = rowSpace
        if (includeTop && parent.getChildAdapterPosition(view) == 0) outRect.top = rowSpace
    }
}
