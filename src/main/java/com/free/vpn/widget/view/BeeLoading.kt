/*
 * FrameLayout that, when constructed, inflates the item_bee layout into itself as its content.
 */
package com.free.vpn.widget.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.firebee.secure.vpn.R

class BeeLoading(ctx: Context) : FrameLayout(ctx) {


    var flag = true

    init {
        View.inflate(ctx, R.layout.item_bee, this)
    }

}
