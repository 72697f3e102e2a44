package com.free.vpn.ui.setting.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.firebee.secure.vpn.R
import bean.LanguageItem

class LanguageAdapter(data: MutableList<LanguageItem>) :
    BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.item_language, data) {

    /**
     * The checkbox is set on every bind from item.selected, so recycled rows never keep a stale
     * tick.
     */
    override fun convert(helper: BaseViewHolder, item: LanguageItem) {
        helper.setText(R.id.tv_language, item.name)
        helper.getView<AppCompatCheckBox>(R.id.cb_check).isChecked = item.selected
    }
}
