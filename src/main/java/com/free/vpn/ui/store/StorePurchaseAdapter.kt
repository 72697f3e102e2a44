/*
 * Binds a list of GoogleCommonInfo items to RecyclerView rows, each showing a hot tag, a
 * description, an optional limit line and a price. A tap on the price view is reported through
 * onItemClickListener with that row's position.
 */
package com.free.vpn.ui.store

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.free.vpn.databinding.ItemStore2NormalBinding
import com.free.vpn.model.GoogleCommonInfo

/**
 * 商店购买项 Adapter
 */
class StorePurchaseAdapter(val data: List<GoogleCommonInfo>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<StorePurchaseAdapter.StorePurchaseViewHolder>() {

    /**
     * 监听列表点击事件
     */
    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorePurchaseViewHolder {
        return StorePurchaseViewHolder(
            ItemStore2NormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StorePurchaseViewHolder, position: Int) {
        val item = data[position]
        holder.bindingView.apply {
            ivHotTag.visibility = if(item.isHot) View.VISIBLE else View.GONE
            desc.text = item.desc
            limit.apply {
                // A limit that is empty or only whitespace hides the view; the text is set either
                // way.
                visibility = if (item.limit.isBlank()) View.GONE else View.VISIBLE
                text = item.limit
            }
            price.text = item.price
            // The listener is read at click time, so it can be assigned after binding. The
            // position is the one captured when the row was bound.
            price.setOnClickListener {
                onItemClickListener?.invoke(position)
            }
        }
    }

    class StorePurchaseViewHolder(val bindingView: ItemStore2NormalBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(bindingView.root)

}
