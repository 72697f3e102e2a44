/*
 * Binds each problem string to the tvName text of an item_choice row in the contact screen's
 * choice list.
 */
package com.free.vpn.ui.contact

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.firebee.secure.vpn.R

class ChoiceAdapter constructor(dataLs: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choice, dataLs) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
