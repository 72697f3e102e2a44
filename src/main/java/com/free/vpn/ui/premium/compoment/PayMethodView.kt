/*
 * A vertical LinearLayout inflates item_pay_method into itself and keeps references to its title,
 * card container, checkbox and tips views. Callers add cards to the container, switch selected
 * state on three child views together, and can reveal a tips card whose link opens a URL.
 */
package com.free.vpn.ui.premium.compoment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.firebee.secure.vpn.R
import views.show

/**
 * JvmOverloads gives the two-argument constructor that XML inflation calls; defStyleAttr defaults
 * to 0, meaning no default style attribute.
 */
class PayMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_MODE
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var titleView: TextView
    lateinit var cardContainer: AutoNewLineLayout
    lateinit var checkBox: ImageView
    lateinit var tipsCard: View
    lateinit var tipsText: TextView
    lateinit var tipsLink: TextView

    companion object {
        const val DEFAULT_MODE = 0

    }

    init {
        orientation = LinearLayout.VERTICAL
        // attachToRoot is true, so the children join this layout and the lookups below search it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_pay_method, this, true)
        titleView = view.findViewById(R.id.tvName)
        cardContainer = view.findViewById(R.id.card_container)
        checkBox = view.findViewById(R.id.iv_checkbox)
        tipsCard = view.findViewById(R.id.cvTips)
        tipsText = view.findViewById(R.id.tvTips)
        tipsLink = view.findViewById(R.id.tvTipsToWeb)
    }

    public fun setTitle(title: String) {
        titleView.text = title
    }

    var title: String
        get() = titleView.text.toString()
        /**
         * JvmName keeps this setter from clashing with setTitle(String), which has the same JVM
         * signature.
         */
        @JvmName("updateTitle") set(title) = setTitle(title)

    public fun addCardView(
        view: View, params: LayoutParams
    ) {
        cardContainer.addView(view, params)
    }

    /**
     * Setting isSelected on all three views keeps their selector states in step; deselect clears
     * the same three.
     */
    public fun select() {
        titleView.isSelected = true
        cardContainer.isSelected = true
        checkBox.isSelected = true
    }

    public fun deselect() {
        titleView.isSelected = false
        cardContainer.isSelected = false
        checkBox.isSelected = false
    }

    public fun showTips(tips: String?,title: String?, jumpUrl: String) {
        tipsCard.show()
        tipsText.text = tips
        tipsLink.text = title
        // 8 = underline text flag
        tipsLink.paint.flags = 8
        tipsLink.paint.isAntiAlias = true
        tipsLink.setOnClickListener {
            jumpUrl.jumpToBrowser(context)
        }
    }
}
