/*
 * Compound button that inflates item_store_btn into itself, looks up its description, currency
 * icon and price views, and fills them through setters. On construction it also assigns itself
 * LinearLayout parameters: wrap-content size, centred horizontally, with a 14dp top margin.
 */
package com.free.vpn.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.firebee.secure.vpn.R

class StoreButton : ConstraintLayout {


    private var mDesc: AppCompatTextView? = null

    private var mCurrencyIcon: AppCompatImageView? = null

    private var mPrice: AppCompatTextView? = null

    /**
     * The shorter constructors delegate with null attrs and style 0, so initView runs once per
     * instance.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.item_store_btn, this, true)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL //居中
        // Converts 14dp to pixels, rounded to the nearest pixel; at density 2.0 this gives
        // 14*2+0.5 = 28.5, which becomes 28px.
        params.setMargins(
            0,
            (14 * resources.displayMetrics.density + 0.5f).toInt(),    //14DP
            0,
            0
        )

        layoutParams = params

        // These stay null if the layout lacks the id, and then the matching setter silently does
        // nothing.
        mDesc = findViewById(R.id.desc)
        mCurrencyIcon = findViewById(R.id.currency_icon)
        mPrice = findViewById(R.id.price)
    }

    fun setCurrencyIcon(@DrawableRes iconRes: Int) {
        mCurrencyIcon?.setImageResource(iconRes)
    }

    fun setDesc(desc: String) {
        mDesc?.text = desc
    }

    /**
     * The price is shown as plain digits, such as 499 shown as "499", and the currency is conveyed
     * only by the separate icon.
     */
    fun setPrice(price: Int) {
        mPrice?.text = price.toString()
    }


}
