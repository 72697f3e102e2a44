/*
 * Binds each MenuItem to an item_menu row, putting its icon resource into ivIcon and its name into
 * tvName; BaseQuickAdapter handles the list and the view holders.
 */
package com.free.vpn.ui.home.adapter

import menu.MenuItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.firebee.secure.vpn.R
import java.util.ArrayList

class MenuAdapter(data: ArrayList<MenuItem>) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_menu, data) {

    override fun convert(helper: BaseViewHolder, item: MenuItem) {
        helper.setImageResource(R.id.ivIcon, item.icon)
        helper.setText(R.id.tvName, item.name)
    }
}
