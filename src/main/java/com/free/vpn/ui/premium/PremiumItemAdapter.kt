/*
 * Shows a RecyclerView list of store items, which are subscriptions or one-off products, with one
 * item marked selected once init has run. init picks the starting row from a product id or from
 * the items' own selected flag. updateSelectItem, which row clicks also call, clears every
 * isSelected flag, sets one, and redraws the old and new rows. onBindViewHolder fills each row's
 * price, tag, reference price and coupon area, then hands the coupon to a setTimer overload that
 * starts a countdown when a discount end time is still ahead. Running countdowns are kept in
 * countDownMap so a rebind can cancel its row's old timer and cancelTimers can stop them all.
 */
package com.free.vpn.ui.premium

import android.graphics.Paint
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.free.vpn.databinding.ItemPremiumNewBinding
import com.free.vpn.model.GoogleInApp
import com.free.vpn.model.GoogleSubs
import com.free.vpn.model.ItemType
import com.free.vpn.model.StoreItemInfo
import report.ReportManager
import ui.show
import app.util.JsonHelper

class PremiumItemAdapter(
    private val premiumList: List<StoreItemInfo>
) : RecyclerView.Adapter<PremiumItemAdapter.PremiumItemViewHolder>() {

    /**
     * Row index that was last marked selected, so the next selection change can redraw that row
     * and clear its highlight.
     */
    var lastIndex: Int = 0

    inner class PremiumItemViewHolder(
        val vb: ItemPremiumNewBinding
    ) : RecyclerView.ViewHolder(vb.root) {
        /**
         * Countdown for this row. Only the subscription setTimer sets it; the product overload
         * keeps its timer only in countDownMap.
         */
        var timer: CountDownTimer? = null
    }

    var listener: OnItemClickListener? = null

    //声明一个 接口
    interface OnItemClickListener {
        /**
         * Called after a row click has already moved the selection, and receives that row's item.
         */
        fun onItemClick(item: StoreItemInfo)
    }

    /**
     * The first item whose isSelected is true, or null if nothing has been selected yet.
     */
    val selectedItem get() = premiumList.firstOrNull { it.isSelected }

    val items get() = premiumList


    // Running coupon countdowns, keyed by the hash of the holder's coupon view
    private val countDownMap: SparseArray<CountDownTimer>? = SparseArray<CountDownTimer>()

    /**
     * Cancels every timer stored in countDownMap so that none keeps writing into row views. The
     * entries stay in the map.
     */
    fun cancelTimers() {
        if (countDownMap == null) {
            return
        }
        val size = countDownMap!!.size()
        for (i in 0 until size) {
            countDownMap!![countDownMap!!.keyAt(i)]?.cancel()
        }
    }

    override fun getItemCount(): Int {
        return premiumList.size
    }

    /**
     * Index chosen by init or by the last row click; -1 means nothing has been found yet.
     */
    var curIndex = -1

    /**
     * Matching by product id needs both arguments: payPlatform 1 searches subscriptions and any
     * other value searches products. Without them, an item whose product or sub has selected == 1
     * is chosen. The loops never stop early, so the last match in list order wins. An empty list
     * returns before any selection is made.
     */
    fun init(productId: String = "", payPlatform: Int = -1) {
        if (premiumList.isEmpty()) return
        if (productId.isNotEmpty() && payPlatform != -1) {
            if (payPlatform == 1) {
                premiumList.forEachIndexed { index, item ->
                    if (item.type == ItemType.Subscribe) {
                        if (item.sub!!.productId == productId) {
                            curIndex = index
                        }
                    }
                }
            } else {
                premiumList.forEachIndexed { index, item ->
                    if (item.type == ItemType.Product) {
                        if (item.product!!.productId == productId) {
                            curIndex = index
                        }
                    }
                }
            }
        } else {
            premiumList.forEachIndexed { index, item ->
                if (item.type == ItemType.Product) {
                    if (item.product!!.selected == 1) {
                        curIndex = index
                    }
                } else if (item.type == ItemType.Subscribe) {
                    if (item.sub!!.selected == 1) {
                        curIndex = index
                    }
                }
            }
        }

        // With no match the first row is selected; for example, a productId that is not in the
        // list leads to index 0.
        if (curIndex == -1) {
            updateSelectItem(0)
        } else {
            updateSelectItem(curIndex)
        }
    }

    fun setSelectedItem(index: Int) {
        updateSelectItem(index)
    }

    /**
     * Clamps the index into the list: with 3 items, 5 becomes 2 and -1 becomes 0. Both the old row
     * (lastIndex) and the new one are notified so both highlights redraw.
     */
    fun updateSelectItem(index: Int) {
        var indexRealy = if (index >= premiumList.size) premiumList.size - 1 else index
        if (index < 0) indexRealy = 0
        premiumList.forEach {
            it.isSelected = false
        }
        premiumList[indexRealy].isSelected = true
        notifyItemChanged(lastIndex)
        lastIndex = indexRealy
        notifyItemChanged(indexRealy)
    }

    override fun onBindViewHolder(holder: PremiumItemViewHolder, index: Int) {
        val binding = holder.vb
        val item = premiumList[index]

        // Product and Subscribe rows are filled the same way from item.product or item.sub. Any
        // other type, or a null payload, leaves the price and coupon views as the recycled holder
        // last had them.
        when (item.type) {
            ItemType.Product -> {
                val product = item.product
                if (product != null) {
                    // With payPlatform 2 the price comes first and the unit follows. setFontSize
                    // applies to the segment appended just before it, so in both branches the unit
                    // is drawn at 12dp.
                    if (product.payPlatform == 2) {
                        SpanUtils.with(holder.vb.tvPrice).apply {
                            append("${product.showPriceStr} ")
                            append(product.showUnit)
                            setFontSize(12, true)
                        }.create()
                    } else {
                        SpanUtils.with(holder.vb.tvPrice).apply {
                            append("${product.showUnit} ")
                            setFontSize(12, true)
                            append(product.showPriceStr)
                        }.create()
                    }


                    holder.vb.desc.text = product.desc
                    holder.vb.tvTag.text = product.descTag

                    // The coupon head shows when descHead is set and either showHead is 1 or the
                    // row is selected. Unselected rows also hide the timer strip.
                    if (product.descHead.isNullOrEmpty()) {
                        holder.vb.ivCouponHead.visibility = View.INVISIBLE
                        holder.vb.tvCoupon.visibility = View.INVISIBLE
                    } else {
                        if (product.showHead == 1) {
                            holder.vb.ivCouponHead.show()
                            holder.vb.tvCoupon.show()
                        } else {
                            if (item.isSelected) {
                                holder.vb.ivCouponHead.show()
                                holder.vb.tvCoupon.show()
                            } else {
                                holder.vb.ivCouponHead.visibility = View.INVISIBLE
                                holder.vb.tvCoupon.visibility = View.INVISIBLE
                                holder.vb.llTimer.visibility = View.INVISIBLE
                            }
                        }
                    }

                    // Runs after the visibility choice and may replace the coupon text with a live
                    // countdown.
                    setTimer(holder, product)

                    if (product.descTag.isNullOrEmpty()) {
                        holder.vb.tvTag.visibility = View.INVISIBLE
                    } else {
                        holder.vb.tvTag.show()
                    }


                    // A non-zero orgPrice is drawn struck through as the old price. With
                    // payPlatform 2 it is truncated, so 9.99 becomes "9" followed by the unit;
                    // otherwise it reads unit, space, 9.99.
                    if (product.orgPrice != 0.0f) {
                        // Assigning flags, rather than or-ing them, replaces any earlier paint
                        // flags on this recycled view.
                        holder.vb.tvRealPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        if (product.payPlatform == 2) {
                            holder.vb.tvRealPrice.text =
                                product.orgPrice.toInt().toString() + product.showUnit
                        } else {
                            holder.vb.tvRealPrice.text = "${product.showUnit} ${product.orgPrice}"
                        }

                        holder.vb.tvRealPrice.show()
                    } else {
                        if (product.normalPrice.isNullOrEmpty()) {
                            holder.vb.tvRealPrice.visibility = View.INVISIBLE
                        } else {
                            holder.vb.tvRealPrice.show()
                            // Resetting the flags removes a strike-through left by an earlier
                            // binding of this view.
                            holder.vb.tvRealPrice.paint.flags = Paint.LINEAR_TEXT_FLAG
                            holder.vb.tvRealPrice.text = product.normalPrice
                        }
                    }
                }
            }

            ItemType.Subscribe -> {
                val sub = item.sub
                if (sub != null) {

                    sub.toString()

                    if (sub.payPlatform == 2) {
                        SpanUtils.with(holder.vb.tvPrice).apply {
                            append("${sub.showPriceStr} ")
                            append(sub.showUnit)
                            setFontSize(12, true)
                        }.create()
                    } else {
                        SpanUtils.with(holder.vb.tvPrice).apply {
                            append("${sub.showUnit} ")
                            setFontSize(12, true)
                            append(sub.showPriceStr)
                        }.create()
                    }

                    holder.vb.desc.text = sub.desc
                    if (sub.descHead.isNullOrEmpty()) {
                        holder.vb.ivCouponHead.visibility = View.INVISIBLE
                        holder.vb.tvCoupon.visibility = View.INVISIBLE
                    } else if (sub.showHead == 1) {
                        holder.vb.ivCouponHead.show()
                        holder.vb.tvCoupon.show()
                    } else {
                        sub.desc
                        sub.isSelected

                        if (item.isSelected) {
                            holder.vb.ivCouponHead.show()
                            holder.vb.tvCoupon.show()
                        } else {
                            holder.vb.ivCouponHead.visibility = View.INVISIBLE
                            holder.vb.tvCoupon.visibility = View.INVISIBLE
                            holder.vb.llTimer.visibility = View.INVISIBLE
                        }

                    }

                    setTimer(holder, sub)

                    if (sub.descTag.isNullOrEmpty()) {
                        holder.vb.tvTag.visibility = View.INVISIBLE
                    } else {
                        holder.vb.tvTag.show()
                    }

                    holder.vb.tvTag.text = sub.descTag

                    // Same old-price rule as the product branch, read from the subscription.
                    if (sub.orgPrice != 0.0f) {
                        holder.vb.tvRealPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        if (sub.payPlatform == 2) {
                            holder.vb.tvRealPrice.text =
                                sub.orgPrice.toInt().toString() + sub.showUnit
                        } else {
                            holder.vb.tvRealPrice.text = "${sub.showUnit} ${sub.orgPrice}"
                        }

                        holder.vb.tvRealPrice.show()
                    } else {
                        if (sub.normalPrice.isNullOrEmpty()) {
                            holder.vb.tvRealPrice.visibility = View.INVISIBLE
                        } else {
                            holder.vb.tvRealPrice.show()
                            holder.vb.tvRealPrice.paint.flags = Paint.LINEAR_TEXT_FLAG
                            holder.vb.tvRealPrice.text = sub.normalPrice
                        }
                    }
                }
            }

            else -> {

            }
        }

        binding.itemContainer.isSelected = item.isSelected
        // The lambda captures the index from this bind. The selection is updated before the
        // callback, so the listener already sees the new selectedItem. The click is then logged as
        // "click_premium" with the row's product id, labelled "subType" or "product".
        binding.itemContainer.setOnClickListener {
            curIndex = index
            updateSelectItem(index)
            listener?.onItemClick(item)
            val params = JsonHelper()
            if (item.type == ItemType.Subscribe) {
                params.putValue(item.sub!!.productId, "subType")
                ReportManager.logEvent("click_premium", params.toString(), false)
            } else {
                params.putValue(item.product!!.productId, "product")
                ReportManager.logEvent("click_premium", params.toString(), false)
            }
        }
    }

    /**
     * First cancels any countdown stored for this holder's coupon view, so a recycled row does not
     * keep running a timer for its previous item. An end time of -1 means no countdown, and
     * descHead is shown instead. Otherwise the remaining time is end minus now: an end 90,000 ms
     * ahead starts a 90 s timer, and an end already passed falls back to the static text.
     */
    private fun setTimer(
        holder: PremiumItemViewHolder,
        subs: GoogleSubs
    ) {
        holder.timer = countDownMap?.get(holder.vb.tvCoupon.hashCode())
        holder.timer?.cancel()

        if (subs.disCountEndTime == -1L) {
            holder.vb.tvCoupon.text = subs.descHead
            holder.vb.llTimer.visibility = View.INVISIBLE
        } else {
            val ms = subs.disCountEndTime - System.currentTimeMillis()
            if (ms > 0) {
                holder.timer = SubsCouponTimer(ms, holder)
                holder.timer!!.start()
                holder.vb.tvCoupon.hashCode()
                if (countDownMap != null) {
                    // Keyed by the coupon view's hash, so each holder has one entry and a new
                    // timer replaces the old one.
                    countDownMap!!.put(holder.vb.tvCoupon.hashCode(), holder.timer)
                }
            } else {
                holder.vb.tvCoupon.text = subs.descHead
                holder.vb.llTimer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Same flow as the subscription overload, but an end time of 0 also counts as no countdown,
     * and the new timer is not stored on holder.timer.
     */
    private fun setTimer(
        holder: PremiumItemViewHolder,
        app: GoogleInApp
    ) {
        var timer = countDownMap?.get(holder.vb.tvCoupon.hashCode())
        timer?.cancel()

        if (app.disCountEndTime == -1L || app.disCountEndTime == 0L) {
            holder.vb.tvCoupon.text = app.descHead
            holder.vb.llTimer.visibility = View.INVISIBLE
        } else {
            val ms = app.disCountEndTime - System.currentTimeMillis()
            if (ms > 0) {
                timer = ProductCouponTimer(ms, holder)
                timer.start()
                holder.vb.tvCoupon.hashCode()
                if (countDownMap != null) {
                    countDownMap!!.put(holder.vb.tvCoupon.hashCode(), timer)
                }
            } else {
                holder.vb.tvCoupon.text = app.descHead
                holder.vb.llTimer.visibility = View.INVISIBLE
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PremiumItemViewHolder {
        // Both item types share this one layout, so viewType is not used.
        val binding =
            ItemPremiumNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PremiumItemViewHolder(binding)
    }
}
