package com.free.vpn.ui.premium

import com.free.vpn.model.StoreItemInfo

// Orders items by index, highest first.
class IndexComparator : Comparator<StoreItemInfo> {
    override fun compare(a: StoreItemInfo, b: StoreItemInfo): Int {
        // Takes b before a; exchanging them reverses the sorted order.
        return b.index.compareTo(a.index)
    }
}
