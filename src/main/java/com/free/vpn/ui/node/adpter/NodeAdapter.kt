/*
 * Binds a mixed list of NodeItem rows (area headers, nodes within an area, an auto-select row and
 * native ad rows), choosing each row's layout by item.type. convert fills one row per call. Area
 * and node rows share setNodeState, which picks a rating icon and delay colour from item.score.
 * Which area and node show a tick depends on checkedArea and checkedName. Their setters don't
 * notify the list, so ticks move only when rows are bound again. The AUTO row also reads the
 * shared isVip value from AppViewModelHolder.
 */
package com.free.vpn.ui.node.adpter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.firebee.secure.vpn.R
import com.free.vpn.AppViewModelHolder
import com.free.vpn.compoment.ads.topon.TemplateViewTopOn
import entity.NodeItem
import app.ui.ViewUtils

class NodeAdapter(data: MutableList<NodeItem>) :
    BaseMultiItemQuickAdapter<NodeItem, BaseViewHolder>(data) {

    /**
     * Values of NodeItem.type. init registers one layout per value, and convert switches on the
     * same values.
     */
    companion object {
        const val AREA = 0
        const val NODE = 1
        const val AUTO = 2
        const val AD = 3
    }

    /**
     * Area name compared against item.area when a header row is bound. It is changed only through
     * setCheckedArea.
     */
    var checkedArea = ""
        private set
    /**
     * Node name compared against item.name for node rows. While it is empty, the AUTO row may show
     * as ticked.
     */
    var checkedName = ""
        private set

    fun setCheckedArea(area: String) { checkedArea = area }

    fun setCheckedName(name: String) { checkedName = name }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var checkedNode: Pair<String, NodeItem>


    init {
        addItemType(AD, R.layout.item_node_ad)
        addItemType(AUTO, R.layout.item_node_auto)
        addItemType(AREA, R.layout.item_node_header)
        addItemType(NODE, R.layout.item_node_child)
    }

    /**
     * Maps score to a rating icon and delay colour. VIP rows use three bands (7+, 4+, 0+) and
     * non-VIP rows use four (7+, 4+, 2+, 0+), so only non-VIP rows can get the low icon and the
     * bad colour. An unreachable node with score 0 shows mid2 if VIP and low otherwise. A negative
     * score matches no branch and leaves whatever the reused holder last showed.
     */
    private fun setNodeState(item: NodeItem, holder: BaseViewHolder) {
        if (item.vip) {
            if (item.score >= 7) {
                holder.setImageResource(
                    R.id.ivRate,
                    R.drawable.ic_high_rate
                ).setTextColorRes(
                    R.id.tvDelay,
                    R.color.text_delay_great
                )
            } else if (item.score >= 4) {
                holder.setImageResource(
                    R.id.ivRate,
                    R.drawable.ic_mid1_rate
                ).setTextColorRes(
                    R.id.tvDelay,
                    R.color.text_delay_great
                )
            } else if (item.score >= 0) {
                holder.setImageResource(
                    R.id.ivRate,
                    R.drawable.ic_mid2_rate
                ).setTextColorRes(
                    R.id.tvDelay,
                    R.color.text_delay_general
                )
            }
        } else {
            if (item.score >= 7) {
                holder.setImageResource(
                    R.id.ivRate,
                    R.drawable.ic_high_rate
                ).setTextColorRes(
                    R.id.tvDelay,
                    R.color.text_delay_great
                )
            } else if (item.score >= 4) {
                holder.setImageResource(
                    R.id.ivRate,
                    R.drawable.ic_mid1_rate
                ).setTextColorRes(
                    R.id.tvDelay,
                    R.color.text_delay_great
                )
            } else if (item.score >= 2) {
                holder.setImageResource(
                    R.id.ivRate,
                    R.drawable.ic_mid2_rate
                ).setTextColorRes(
                    R.id.tvDelay,
                    R.color.text_delay_general
                )
            } else if (item.score >= 0) {
                holder.setImageResource(
                    R.id.ivRate,
                    R.drawable.ic_low_rate
                ).setTextColorRes(
                    R.id.tvDelay,
                    R.color.text_delay_bad
                )
            }
        }
    }

    /**
     * Each branch sets every view it touches in both states because holders are reused across
     * positions. Skipping an else would leave a stale tick, arrow or badge from an earlier row.
     */
    override fun convert(holder: BaseViewHolder, item: NodeItem) {
        when (item.type) {
            AREA -> {
                val imageView = holder.getView<ImageView>(R.id.ivArea)

                // Loads the area icon into ivArea with corners rounded by 8 px.
                Glide.with(context).load(item.icon).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(8)
                    )
                ).into(imageView)

                holder.setText(R.id.tvArea, item.area)
                // Chooses singular or plural text: a count of 0 or 1 gives "location", while 3
                // gives "3 locations".
                if (item.locationCount > 1) {
                    holder.setText(R.id.tvNodeNum, "${item.locationCount} locations")
                } else {
                    holder.setText(R.id.tvNodeNum, "${item.locationCount} location")
                }

                if (item.expanded) {
                    holder.setImageResource(
                        R.id.ivExpand,
                        R.drawable.ic_area_arrow_up
                    )
                } else {
                    holder.setImageResource(
                        R.id.ivExpand,
                        R.drawable.ic_area_arrow_down
                    )
                }

                // A VIP row shows the VIP badge and always hides the tag. Non-VIP rows show the
                // tag only when hasTag is set.
                if (item.vip) {
                    holder.setVisible(R.id.ivVip, true).setVisible(R.id.ivTag, false)
                } else {
                    holder.setVisible(R.id.ivVip, false)
                    if (item.hasTag) {
                        holder.setVisible(R.id.ivTag, true)
                    } else {
                        holder.setVisible(R.id.ivTag, false)
                    }
                }

                // Ticks the header whose area equals checkedArea, so the tick follows the area
                // name rather than the position.
                if (checkedArea == item.area) {
                    holder.setImageResource(R.id.ivChecked, R.drawable.ic_node_checked)
                } else {
                    holder.setImageResource(R.id.ivChecked, R.drawable.ic_node_uncheck)
                }

                holder.setText(R.id.tvDelay, item.delay.toString() + "ms")

                setNodeState(item, holder)
            }

            NODE -> {
                holder.setText(R.id.tvNodeName, item.name)
                // Node rows are ticked by exact name match, so two nodes sharing a name would both
                // show as ticked.
                if (item.name == checkedName) {
                    holder.setImageResource(R.id.ivNodeCheck, R.drawable.ic_node_checked)
                } else {
                    holder.setImageResource(R.id.ivNodeCheck, R.drawable.ic_node_uncheck)
                }

                if (item.vip) {
                    holder.setVisible(R.id.ivVip, true).setVisible(R.id.ivTag, false)
                } else {
                    holder.setVisible(R.id.ivVip, false)
                    if (item.hasTag) {
                        holder.setVisible(R.id.ivTag, true)
                    } else {
                        holder.setVisible(R.id.ivTag, false)
                    }
                }
                holder.setText(R.id.tvDelay, item.delay.toString() + "ms")

                setNodeState(item, holder)
            }

            AUTO -> {
                // The auto row is ticked only while no node name is chosen, and only when its VIP
                // flag matches the user's. A null isVip counts as not VIP. Otherwise the icon
                // shows unchecked.
                holder.setImageResource(R.id.ivExpand, R.drawable.ic_node_uncheck)
                if (TextUtils.isEmpty(checkedName)) {
                    if (AppViewModelHolder.appViewModel.isVip.value == true) {
                        if (item.vip) {
                            holder.setImageResource(R.id.ivExpand, R.drawable.ic_node_checked)
                        }
                    } else {
                        if (!item.vip) {
                            holder.setImageResource(R.id.ivExpand, R.drawable.ic_node_checked)
                        }
                    }
                }

                // The VIP badge on the auto row follows the item's own vip flag, not the user's.
                ViewUtils.setVisible(holder.getView(R.id.ivVip), item.vip)
            }

            AD -> {
                val templateView = holder.getView<TemplateViewTopOn>(R.id.native_ad)
                // Hands the item's own nativeAd object to the TemplateViewTopOn view in this row.
                templateView.setNativeAd(item.nativeAd)
            }
        }
    }
}
