/*
 * Caps the view's height by measuring it with an AT_MOST spec of maxHeight in place of the
 * parent's height spec. Setting maxHeight asks for a new layout, so the cap takes effect at once.
 */
package com.free.vpn.ui.premium.compoment

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.firebee.secure.vpn.R

/** A ScrollView no taller than maxHeight (px; 0 = no cap), from the layout's maxHeight or set in code. */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    var maxHeight: Int = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView).run {
        getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 0).also { recycle() }
    }
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Zero or below keeps the parent's spec as given.
        val spec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
