package entity

import com.anythink.nativead.api.NativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.free.vpn.model.Node

/**
 * A row of the node picker: an area header (type 0) holding its nodes in [children], a node (1),
 * the auto-select row (2) or a native ad (3). The type picks the row's layout.
 */
class NodeItem(val type: Int) : MultiItemEntity {
    override val itemType: Int get() = type

    var vip = false
    var area = ""
    var icon: String? = null
    var name = ""
    var nodeId = 0
    var ip: String? = null
    /** A node row's server node; an ad row's [nativeAd]. */
    var node: Node? = null
    var nativeAd: NativeAd? = null
    val children: MutableList<NodeItem> = ArrayList()
    var expanded = false

    /** A header's number of nodes, shown as its locations. */
    var count = 0
    val locationCount: Int get() = count

    /** Shown delay in ms and rating 0..10 from the measuring; a header takes its fastest node's. */
    var delay = 0L
    var score = 0
    var rank: Int
        get() = score
        set(value) { score = value }

    /** Picked as busy: the row shows its tag. */
    var hot = false
    val hasTag: Boolean get() = hot

    /** Users on the node and the most it takes; a header is allFake when all its nodes are full. */
    var userNumber = 0
    var maxUserNumber = 0
    var allFake = false
}
