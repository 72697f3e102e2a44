/*
 * Binds each ProtocolItem to an item_protocols row: it fills the name and subtitle, ticks the
 * checkbox from item.selected and passes item.isPremium to the VIP badge's visibility.
 */
package com.free.vpn.ui.setting.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.firebee.secure.vpn.R
import bean.ProtocolItem

class ProtocolsAdapter(data: MutableList<ProtocolItem>)
    : BaseQuickAdapter<ProtocolItem, BaseViewHolder>(R.layout.item_protocols, data) {

    override fun convert(helper: BaseViewHolder, item: ProtocolItem) {
        helper.setText(R.id.tvName, item.name)
        helper.setText(R.id.tvSubTitle, item.subTitle)
        helper.getView<AppCompatCheckBox>(R.id.ivCheckbox).isChecked = item.selected
        // The flag is passed on every bind, true or false, so a recycled row's badge follows the
        // current item.
        ViewUtils.setVisible(helper.getView<View>(R.id.ivVip), item.isPremium)
    }
}
