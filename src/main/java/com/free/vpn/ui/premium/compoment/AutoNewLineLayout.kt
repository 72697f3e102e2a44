/*
 * Flows the visible children left to right in rows, wrapping when the next child would pass the
 * right padding. onMeasure measures every child, then runs flow without placing to get the height.
 * onLayout runs the same flow with placing on, so both passes must agree on widths and gaps. The
 * gaps between children and rows are read once from the styled attributes in init.
 */
package com.free.vpn.ui.premium.compoment

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.firebee.secure.vpn.R

/** Lays its children out in rows, starting a new row when the next child would not fit. */
class AutoNewLineLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val horizontalSpace: Int
    private val verticalSpace: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoNewLineLayout)
        horizontalSpace = a.getDimensionPixelSize(R.styleable.AutoNewLineLayout_horizontalSpace, 0)
        verticalSpace = a.getDimensionPixelSize(R.styleable.AutoNewLineLayout_vertivalSpace, 0)
        a.recycle()
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)
    override fun generateDefaultLayoutParams() = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: LayoutParams?) = MarginLayoutParams(p)
    override fun checkLayoutParams(p: LayoutParams?) = p is MarginLayoutParams

    /** Places each visible child (or only measures, when place is false) and gives the height used. */
    private fun flow(width: Int, place: Boolean): Int {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // The x > paddingLeft test puts a child wider than the row on a row of its own instead
            // of leaving an empty row. With width 300, no padding, gap 10 and children 120 wide,
            // the children go at x 0 and 130, then 260 + 120 > 300 starts a new row.
            if (x > paddingLeft && x + child.measuredWidth > width - paddingRight) {
                x = paddingLeft
                y += rowHeight + verticalSpace
                rowHeight = 0
            }
            if (place) child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + horizontalSpace
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        return y + rowHeight + paddingBottom
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        flow(r - l, true)
    }
}
