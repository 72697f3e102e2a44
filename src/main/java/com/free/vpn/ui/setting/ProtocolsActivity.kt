/*
 * Lets the user choose one of four protocol entries, stores the chosen name under the
 * fake_protocol key of the config store, and keeps one row marked. The screen reuses the language
 * layout binding. initView loads the stored name, defaulting to the smart entry, and marks the
 * matching item. Taps on non-premium entries select them directly. Taps on premium entries select
 * only when user rights report isVip == 1 and open PremiumActivity otherwise. selectItem keeps
 * curIndex pointing at the marked row.
 */
package com.free.vpn.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.ProtocolItem
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityLanguageBinding
import com.free.vpn.ui.premium.PremiumActivity
import com.free.vpn.ui.setting.adapter.ProtocolsAdapter
import recycler.initRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.util.UserDataStore

class ProtocolsActivity : BaseActivity<BaseViewModel, ActivityLanguageBinding>() {

    private val protocolsList: MutableList<ProtocolItem> = mutableListOf()
    private var curIndex: Int = 0
    private var displayName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        displayName = UserDataStore.configStore
            .getString("fake_protocol", getString(R.string.smart))
        mVB.headerLayout.ivNav.setOnClickListener {
            finish()
        }
        mVB.headerLayout.tvTitle.text = getString(R.string.protocols)

        protocolsList.add(ProtocolItem(getString(R.string.smart), getString(R.string.smart_desc), false))
        protocolsList.add(
            ProtocolItem(
                getString(R.string.hydra),
                getString(R.string.hydra_desc),
                true
            )
        )
        protocolsList.add(ProtocolItem(getString(R.string.ipsec), getString(R.string.ipsec_desc), true))
        protocolsList.add(
            ProtocolItem(
                getString(R.string.wire_guard),
                getString(R.string.wire_guard_desc),
                true
            )
        )

        // If the stored name matches no entry, no row is marked and curIndex stays 0.
        protocolsList.forEachIndexed { index, item ->
            if (item.name == displayName) {
                item.selected = true
                curIndex = index
            }
        }
        val protocolsAdapter = ProtocolsAdapter(protocolsList)
        val layoutManager =
            LinearLayoutManager(this@ProtocolsActivity, RecyclerView.VERTICAL, false)

        protocolsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = protocolsAdapter.data[position] as ProtocolItem
            if (item.isPremium) {
                // Missing user rights give null, and null == 1 is false, so the tap opens the
                // premium screen instead of selecting.
                val isAd =
                    UserDataStore.getUserRights()
                        ?.isVip == 1
                if (isAd) {
                    selectItem(item, protocolsAdapter, position)
                } else {
                    startActivity(Intent(this@ProtocolsActivity, PremiumActivity::class.java))
                }
            } else {
                selectItem(item, protocolsAdapter, position)
            }
        }
        mVB.recyclerView.initRecyclerView(layoutManager, protocolsAdapter)
    }

    /**
     * Saves the name first, then moves the mark. For example, with curIndex 0 and a tap on row 2,
     * row 2 is marked, row 0 is cleared, both rows are refreshed and curIndex becomes 2. Tapping
     * the row that is already marked refreshes only that row.
     */
    private fun selectItem(item: ProtocolItem, protocolsAdapter: ProtocolsAdapter, position: Int) {
        UserDataStore.configStore
            .putString("fake_protocol", item.name)
        item.selected = true
        if (position != curIndex) {
            (protocolsAdapter.data[curIndex] as ProtocolItem).selected = false
            protocolsAdapter.notifyItemChanged(curIndex)
        }
        protocolsAdapter.notifyItemChanged(position)
        curIndex = position
    }
}
